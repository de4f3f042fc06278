/*
 * Binds a list of AppItem entries into RecyclerView rows. onCreateViewHolder inflates the layout
 * the caller chose and forces the width and height given to the constructor. onBindViewHolder
 * fills each row's icon and name and makes the whole row open that app's store page through
 * NetworkUtil. The list is held by reference, so the caller owns it; for the second splash screen,
 * the receiver replaces the whole adapter instead of changing the list in place.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.queen.battleground.mobile.india.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import ads.AppItem;
import util.NetworkUtil;

/** The promoted apps: icon and name in the given item layout and size; a tap opens the store page. */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    public Context context;
    public int itemLayout;
    public ArrayList<AppItem> apps;
    public int width;
    public int height;

    public AppListAdapter(Context context, int itemLayout, ArrayList<AppItem> apps, int width, int height) {
        this.context = context;
        this.itemLayout = itemLayout;
        this.apps = apps;
        this.width = width;
        this.height = height;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        // Replacing the inflated root's layout params makes the constructor's sizes override the
        // item layout; the receiver passes WRAP_CONTENT for width and MATCH_PARENT for height.
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppItem app = apps.get(position);
        holder.name.setText(app.name);
        Glide.with(context).load(app.iconUrl).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.icon);
        // A new listener is set on every bind, so a recycled row opens the app now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkUtil.openStorePage(context, app.packageName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
        }
    }
}
