/*
 * Reads a string resource and runs it through Html.fromHtml, either setting the styled result on a
 * TextView or flattening it to a String.
 */
package util;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class ResourceUtils {

    /** Sets the string resource, parsed as HTML, on the view. */
    public static void setHtmlText(Context context, int resId, TextView view) {
        view.setText(Html.fromHtml(context.getResources().getString(resId)));
    }

    /** The string resource parsed as HTML, as plain text. */
    public static String getStringResource(Context context, int resId) {
        // String.valueOf keeps only the text of the parsed result, so "<b>Hi</b>" comes back as
        // "Hi".
        return String.valueOf(Html.fromHtml(context.getResources().getString(resId)));
    }
}
