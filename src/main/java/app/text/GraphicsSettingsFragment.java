/*
 * Rewrites text settings files on external storage according to a screen of spinners and six
 * variant radio buttons. A variant option sets three relative paths (configPath, configPathAlt,
 * downloadPath) and a variant number, and turns most quality spinners on or off;
 * PresetSpinnerListener then narrows which of them stay usable. On the first press of the apply
 * button, ApplyClickListener reads the spinner positions and passes key/value string pairs to
 * applySettings and replaceConfigValue, which edit entries in the configPath file one at a time.
 * copyAsset and copyDefaultAsset overwrite the configPathAlt and downloadPath files with bundled
 * assets. Spinner positions go to shared preferences in onPause and come back in onResume, and the
 * applied field switches the apply handler from writing files to a clipboard-only branch.
 */
package app.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.queen.battleground.mobile.india.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class GraphicsSettingsFragment extends Fragment{
    /**
     * Opened in onViewCreated; onPause and onResume both read it, so they rely on view setup
     * having reached that first step.
     */
    public SharedPreferences settingsPrefs;
    /**
     * All assigned by findViewById in onViewCreated; everything else reads their selected
     * positions, which are indexes into each spinner's item list rather than the shown values.
     */
    public Spinner shadowsSpinner, msaaSpinner, blurSpinner, resolutionSpinner, fpsSpinner, graphicsSpinner, presetsSpinner, stylesSpinner, controlsSpinner, gpuSpinner;
    public ImageView acceptButton, runButton;
    public TextView linkTextView;
    /**
     * Set from controlsSpinner in the apply handler just before applySettings runs; while false,
     * applySettings also copies a controls asset into configPathAlt for variants 1, 2, 3, 4 and 6.
     */
    public Boolean touchControls;
    /**
     * False until a variant option is clicked; while false the apply handler only shows message 10
     * and writes nothing.
     */
    public Boolean selectionMade;
    /**
     * 0 before the first successful apply and 1 after it; the apply handler picks its branch on
     * this value, and nothing sets it back to 0.
     */
    public int applied = 0;
    public RadioButton googlePlayRadio, chinaRadio, krRadio, vnRadio, liteRadio, betaRadio;
    /**
     * Paths relative to the external storage root, set together by whichever variant option was
     * clicked last and null before any click.
     */
    public String configPath, configPathAlt, downloadPath;
    /**
     * 1 to 6, one per option: 1 googlePlayRadio, 2 chinaRadio, 3 krRadio, 4 vnRadio, 5 liteRadio,
     * 6 betaRadio. It starts at 1, but the paths stay null until an option is actually clicked.
     */
    public int selectedVariant = 1;
    public View blinkView;
    /**
     * The hosting activity cast in onViewCreated; the back icon forwards its clicks here.
     */
    public SettingsHost settingsHost;
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stores spinner positions, not values. The restore in onResume() depends on each spinner's item
        // list keeping the same order.
        SharedPreferences.Editor prefsEditor = settingsPrefs.edit();
        // One key per spinner, strings 209 to 218 of StringTable; apply() commits the editor
        // asynchronously, so onPause does not wait for the disk write.
        prefsEditor.putInt(StringTable.decodeString(209), graphicsSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(210), presetsSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(211), fpsSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(212), msaaSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(213), blurSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(214), resolutionSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(215), stylesSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(216), shadowsSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(217), controlsSpinner.getSelectedItemPosition());
        prefsEditor.putInt(StringTable.decodeString(218), gpuSpinner.getSelectedItemPosition());
        prefsEditor.apply();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restores only when the key from string 219 is present, so on a first run the layout's
        // default selections stay; each key read below that is missing falls back to position 0.
        if (settingsPrefs.contains(StringTable.decodeString(219)))
        {
            graphicsSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(220), 0));
            // Setting the preset position can fire PresetSpinnerListener, whose cases 0 and 4 to 6
            // also change the shadows, MSAA, resolution or blur selections restored on the
            // neighbouring lines.
            presetsSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(221), 0));
            fpsSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(222), 0));
            msaaSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(223), 0));
            blurSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(224), 0));
            resolutionSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(225), 0));
            shadowsSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(226), 0));
            stylesSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(227), 0));
            controlsSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(228), 0));
            gpuSpinner.setSelection(settingsPrefs.getInt(StringTable.decodeString(229), 0));
        }
    }

    /**
     * Copies asset 198 to the external storage root plus downloadPath and overwrites any existing
     * file. Errors are only printed, so a partly written file can remain; both streams are closed
     * either way.
     */
    public void copyDefaultAsset() {
        // getActivity() is null while the fragment is detached; the resulting exception falls into
        // the catch below, and no file is opened.
        try (InputStream inputStream = getActivity().getAssets().open(StringTable.decodeString(198));
             FileOutputStream outputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + downloadPath)) {

            // Copies in 1024-byte chunks and writes only the count actually read, so an asset of
            // 2348 bytes goes out as 1024, 1024 and 300 bytes; read returns -1 at the end of the
            // asset.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same streaming copy as copyDefaultAsset, but the asset name comes from the caller and the
     * target is configPathAlt under the external storage root; applySettings chooses the asset by
     * fps position and variant.
     */
    public void copyAsset(String assetFileName) {
        try (InputStream inputStream = getActivity().getAssets().open(assetFileName);
             FileOutputStream outputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + configPathAlt)) {

            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Results from any started activity are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, since the fragment manager adds the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle)
    {
        // One try covers the whole setup, so an exception at any step stops the remaining wiring
        // and is only printed.
        try {
            // Preferences file named by string 15; MODE_PRIVATE limits access to this app.
            settingsPrefs = getActivity().getSharedPreferences(StringTable.decodeString(15), Context.MODE_PRIVATE);
            acceptButton = paramView.findViewById(R.id.accept);
            runButton = paramView.findViewById(R.id.run);
            linkTextView = paramView.findViewById(R.id.linkTextView);
            blinkView = paramView.findViewById(R.id.view);
            // Both views use the blinka animation resource, each with its own Animation instance.
            linkTextView.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.blinka));
            blinkView.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.blinka));
            // Vertical gradient from y 8 to y 18 running from the first color to the second;
            // MIRROR reflects it outside that band, so the 10-pixel band repeats flipped up and
            // down the glyphs.
            LinearGradient linearGradient = new LinearGradient(0f, 8f, 0f, 18f, new int[]{Color.parseColor("#F9C01F"), Color.parseColor("#FD5F08")}, new float[]{0f, 1f}, Shader.TileMode.MIRROR);
            // The black text color is set, but the shader on the paint supplies the visible fill
            // color.
            linkTextView.setTextColor(getResources().getColor(R.color.black));
            linkTextView.getPaint().setShader(linearGradient);
            TextView titleTextView = paramView.findViewById(R.id.myText);
            ImageView backIv = paramView.findViewById(R.id.backmy);
            // Throws ClassCastException if the hosting activity does not implement SettingsHost;
            // the catch prints it and the rest of the setup is skipped.
            settingsHost = (SettingsHost) getActivity();
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingsHost.onBackRequested();
                }
            });
            LinearGradient titleGradient = new LinearGradient(0f, 8f, 0f, 18f, new int[]{Color.parseColor("#F9C01F"), Color.parseColor("#FD5F08")}, new float[]{0f, 1f}, Shader.TileMode.MIRROR);
            titleTextView.setTextColor(getResources().getColor(R.color.black));
            titleTextView.getPaint().setShader(titleGradient);
            // Tapping the link text shows a toast and puts a fixed web address on the clipboard
            // under the label "label".
            linkTextView.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                }
            });
            // The apply button is re-enabled only after every spinner and radio lookup below, so
            // if one of those steps throws, it stays disabled.
            acceptButton.setEnabled(false);
            graphicsSpinner = paramView.findViewById(R.id.spinnerGraphics);
            fpsSpinner = paramView.findViewById(R.id.spinnerFps);
            msaaSpinner = paramView.findViewById(R.id.spinnerMSAA);
            blurSpinner = paramView.findViewById(R.id.spinnerBl);
            resolutionSpinner = paramView.findViewById(R.id.spinnerRe);
            shadowsSpinner = paramView.findViewById(R.id.spinnerShadows);
            presetsSpinner = paramView.findViewById(R.id.spinnerPresets);
            stylesSpinner = paramView.findViewById(R.id.spinnerStyles);
            controlsSpinner = paramView.findViewById(R.id.spinnerControls);
            gpuSpinner = paramView.findViewById(R.id.spinnerGPU);
            googlePlayRadio = paramView.findViewById(R.id.google_play);
            chinaRadio = paramView.findViewById(R.id.china);
            krRadio = paramView.findViewById(R.id.kr);
            vnRadio = paramView.findViewById(R.id.vn);
            liteRadio = paramView.findViewById(R.id.lite);
            betaRadio = paramView.findViewById(R.id.beta);
            // Reset on every view creation, while the path fields keep their values on this
            // fragment instance; a new view still needs a variant click before apply does
            // anything.
            touchControls = false;
            selectionMade = false;

            acceptButton.setEnabled(true);
            acceptButton.setOnClickListener(new ApplyClickListener());
            // A spinner reports its initial selection to this listener too, so the preset rules
            // take effect before any user action.
            presetsSpinner.setOnItemSelectedListener(new PresetSpinnerListener());
            googlePlayRadio.setOnClickListener(new GooglePlayOptionListener());
            chinaRadio.setOnClickListener(new ChinaOptionListener());
            krRadio.setOnClickListener(new KrOptionListener());
            vnRadio.setOnClickListener(new VnOptionListener());
            liteRadio.setOnClickListener(new LiteOptionListener());
            betaRadio.setOnClickListener(new BetaOptionListener());
            // downloadPath is set by the variant options, so a first creation has no target yet.
            if (downloadPath != null) {
                copyDefaultAsset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant 1: checks only its own radio, points the three paths at strings 270 to 272 and
     * enables every spinner except fps, blur and resolution, which no variant option touches.
     * Clicking any option except Lite re-enables shadows, MSAA and styles even when the current
     * preset had disabled them, until the preset changes again.
     */
    public class GooglePlayOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each option unchecks the other five itself, so exactly one stays checked whether or
            // not the radios share a group.
            googlePlayRadio.setChecked(true);
            chinaRadio.setChecked(false);
            krRadio.setChecked(false);
            vnRadio.setChecked(false);
            liteRadio.setChecked(false);
            betaRadio.setChecked(false);
            configPath = StringTable.decodeString(270);
            configPathAlt = StringTable.decodeString(271);
            downloadPath = StringTable.decodeString(272);
            selectedVariant = 1;
            presetsSpinner.setEnabled(true);
            presetsSpinner.setClickable(true);
            graphicsSpinner.setEnabled(true);
            graphicsSpinner.setClickable(true);
            stylesSpinner.setEnabled(true);
            stylesSpinner.setClickable(true);
            msaaSpinner.setEnabled(true);
            msaaSpinner.setClickable(true);
            shadowsSpinner.setEnabled(true);
            shadowsSpinner.setClickable(true);
            controlsSpinner.setEnabled(true);
            controlsSpinner.setClickable(true);

            gpuSpinner.setEnabled(true);
            gpuSpinner.setClickable(true);
            // Lets the apply handler get past its no-selection message.
            selectionMade = true;

        }
    }
    /**
     * Variant 2, with paths from strings 261 to 263; in the apply handler it is the only variant
     * that also writes the last two shadow keys, and it picks package string 3.
     */
    public class ChinaOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            googlePlayRadio.setChecked(false);
            chinaRadio.setChecked(true);
            krRadio.setChecked(false);
            vnRadio.setChecked(false);
            liteRadio.setChecked(false);
            betaRadio.setChecked(false);
            configPath = StringTable.decodeString(261);
            configPathAlt = StringTable.decodeString(262);
            downloadPath = StringTable.decodeString(263);
            selectedVariant = 2;
            presetsSpinner.setEnabled(true);
            presetsSpinner.setClickable(true);
            graphicsSpinner.setEnabled(true);
            graphicsSpinner.setClickable(true);
            stylesSpinner.setEnabled(true);
            stylesSpinner.setClickable(true);
            msaaSpinner.setEnabled(true);
            msaaSpinner.setClickable(true);
            shadowsSpinner.setEnabled(true);
            shadowsSpinner.setClickable(true);
            controlsSpinner.setEnabled(true);
            controlsSpinner.setClickable(true);

            gpuSpinner.setEnabled(true);
            gpuSpinner.setClickable(true);
            selectionMade = true;

        }
    }
    /**
     * Variant 3, with paths from strings 264 to 266; applySettings groups it with variants 1 and
     * 4, and the apply handler picks package string 4 for it.
     */
    public class KrOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            googlePlayRadio.setChecked(false);
            chinaRadio.setChecked(false);
            krRadio.setChecked(true);
            vnRadio.setChecked(false);
            liteRadio.setChecked(false);
            betaRadio.setChecked(false);
            configPath = StringTable.decodeString(264);
            configPathAlt = StringTable.decodeString(265);
            downloadPath = StringTable.decodeString(266);
            selectedVariant = 3;
            presetsSpinner.setEnabled(true);
            presetsSpinner.setClickable(true);
            graphicsSpinner.setEnabled(true);
            graphicsSpinner.setClickable(true);
            stylesSpinner.setEnabled(true);
            stylesSpinner.setClickable(true);
            msaaSpinner.setEnabled(true);
            msaaSpinner.setClickable(true);
            shadowsSpinner.setEnabled(true);
            shadowsSpinner.setClickable(true);
            controlsSpinner.setEnabled(true);
            controlsSpinner.setClickable(true);

            gpuSpinner.setEnabled(true);
            gpuSpinner.setClickable(true);
            selectionMade = true;

        }
    }
    /**
     * Variant 4, with paths from strings 258 to 260; it shares applySettings values with variants
     * 1 and 3, and the apply handler picks package string 5.
     */
    public class VnOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            googlePlayRadio.setChecked(false);
            chinaRadio.setChecked(false);
            krRadio.setChecked(false);
            vnRadio.setChecked(true);
            liteRadio.setChecked(false);
            betaRadio.setChecked(false);
            configPath = StringTable.decodeString(258);
            configPathAlt = StringTable.decodeString(259);
            downloadPath = StringTable.decodeString(260);
            selectedVariant = 4;
            presetsSpinner.setEnabled(true);
            presetsSpinner.setClickable(true);
            graphicsSpinner.setEnabled(true);
            graphicsSpinner.setClickable(true);
            stylesSpinner.setEnabled(true);
            stylesSpinner.setClickable(true);
            msaaSpinner.setEnabled(true);
            msaaSpinner.setClickable(true);
            shadowsSpinner.setEnabled(true);
            shadowsSpinner.setClickable(true);
            controlsSpinner.setEnabled(true);
            controlsSpinner.setClickable(true);

            gpuSpinner.setEnabled(true);
            gpuSpinner.setClickable(true);
            selectionMade = true;

        }

    }
    /**
     * Variant 5, with paths from strings 267 to 269; it disables the presets, graphics, styles,
     * MSAA, shadows, controls and GPU spinners, and the apply handler then skips every per-spinner
     * write and calls only applySettings.
     */
    public class LiteOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            googlePlayRadio.setChecked(false);
            chinaRadio.setChecked(false);
            krRadio.setChecked(false);
            vnRadio.setChecked(false);
            liteRadio.setChecked(true);
            betaRadio.setChecked(false);
            configPath = StringTable.decodeString(267);
            configPathAlt = StringTable.decodeString(268);
            downloadPath = StringTable.decodeString(269);
            selectedVariant = 5;
            // Disabling keeps the current selections, and onPause still saves their positions.
            presetsSpinner.setEnabled(false);
            presetsSpinner.setClickable(false);
            graphicsSpinner.setEnabled(false);
            graphicsSpinner.setClickable(false);
            stylesSpinner.setEnabled(false);
            stylesSpinner.setClickable(false);
            msaaSpinner.setEnabled(false);
            msaaSpinner.setClickable(false);
            shadowsSpinner.setEnabled(false);
            shadowsSpinner.setClickable(false);
            controlsSpinner.setEnabled(false);
            controlsSpinner.setClickable(false);

            gpuSpinner.setEnabled(false);
            gpuSpinner.setClickable(false);
            selectionMade = true;

        }
    }
    /**
     * Variant 6, with paths from strings 255 to 257; applySettings gives it value strings of its
     * own, and the apply handler picks package string 7.
     */
    public class BetaOptionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            googlePlayRadio.setChecked(false);
            chinaRadio.setChecked(false);
            krRadio.setChecked(false);
            vnRadio.setChecked(false);
            liteRadio.setChecked(false);
            betaRadio.setChecked(true);
            configPath = StringTable.decodeString(255);
            configPathAlt = StringTable.decodeString(256);
            downloadPath = StringTable.decodeString(257);
            selectedVariant = 6;
            presetsSpinner.setEnabled(true);
            presetsSpinner.setClickable(true);
            graphicsSpinner.setEnabled(true);
            graphicsSpinner.setClickable(true);
            stylesSpinner.setEnabled(true);
            stylesSpinner.setClickable(true);
            msaaSpinner.setEnabled(true);
            msaaSpinner.setClickable(true);
            shadowsSpinner.setEnabled(true);
            shadowsSpinner.setClickable(true);
            controlsSpinner.setEnabled(true);
            controlsSpinner.setClickable(true);

            gpuSpinner.setEnabled(true);
            gpuSpinner.setClickable(true);
            selectionMade = true;

        }
    }
    /**
     * Decides which quality spinners are usable for the chosen preset position. A position outside
     * 0 to 6 matches no case and changes nothing; cases 1 and 3 change only shadows, so MSAA and
     * styles keep whatever state the previous preset or variant click left.
     */
    public class PresetSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Reads the spinner's own position rather than the position argument; both come from
            // presetsSpinner here.
            switch (presetsSpinner.getSelectedItemPosition()) {
                case 0:
                    shadowsSpinner.setEnabled(false);
                    shadowsSpinner.setClickable(false);
                    msaaSpinner.setEnabled(false);
                    msaaSpinner.setClickable(false);
                    stylesSpinner.setEnabled(true);
                    stylesSpinner.setClickable(true);
                    // Preset 0 also forces shadows and MSAA back to position 0, so the apply
                    // handler skips the shadow writes, which happen only at shadow position 1, and
                    // writes MSAA values 96 to 99.
                    shadowsSpinner.setSelection(0);
                    msaaSpinner.setSelection(0);
                    break;
                case 1:
                    // Going from preset 0 to preset 1 therefore leaves MSAA disabled at position 0
                    // and only keeps shadows disabled.
                    shadowsSpinner.setEnabled(false);
                    shadowsSpinner.setClickable(false);
                    break;
                case 2:
                    shadowsSpinner.setEnabled(true);
                    shadowsSpinner.setClickable(true);
                    msaaSpinner.setEnabled(true);
                    msaaSpinner.setClickable(true);
                    stylesSpinner.setEnabled(true);
                    stylesSpinner.setClickable(true);
                    break;
                case 3:
                    // Reached straight from preset 0, MSAA stays disabled because only shadows are
                    // re-enabled here.
                    shadowsSpinner.setEnabled(true);
                    shadowsSpinner.setClickable(true);
                    break;
                case 4:
                case 5:
                case 6:
                    shadowsSpinner.setEnabled(true);
                    shadowsSpinner.setClickable(true);
                    msaaSpinner.setEnabled(true);
                    msaaSpinner.setClickable(true);
                    stylesSpinner.setEnabled(true);
                    stylesSpinner.setClickable(true);
                    // Presets 4 to 6 also select resolution position 2 and blur position 1, which
                    // the apply handler turns into value 91 for the resolution key and value 69
                    // for the blur key.
                    resolutionSpinner.setSelection(2);
                    blurSpinner.setSelection(1);
                    break;
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Writes frame-rate related entries into the configPath file, choosing value strings by fps
     * position 1, 2 or 3 and by variant group: 1, 3 and 4 together, then 6, 2 and 5. Each group
     * edits five keys and copies its controls asset while touchControls is false; variant 5 edits
     * four keys and always copies asset 0. For example, fps position 2 with variant 3 writes
     * values 152 to 156 and, with touchControls false, copies asset 157.
     */
    public void applySettings() {

        // Keys are strings 124 to 128; replaceConfigValue looks each one up behind the prefix from
        // string 206.
        String streamLineOff = StringTable.decodeString(124);
        String streamLinePlayer = StringTable.decodeString(125);
        String streamLineScale = StringTable.decodeString(126);
        String streamLine = StringTable.decodeString(127);
        String streamLineRange = StringTable.decodeString(128);
        // For fps positions 1 to 3, a selectedVariant outside 1 to 6 matches no branch and nothing
        // is written.
        if (fpsSpinner.getSelectedItemPosition() == 1) {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(129));
                replaceConfigValue(streamLineOff, StringTable.decodeString(130));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(131));
                replaceConfigValue(streamLineScale, StringTable.decodeString(132));
                replaceConfigValue(streamLine, StringTable.decodeString(133));
                if (!touchControls) {
                    // Copied only when controls were at position 0 at apply time; at position 1
                    // the configPathAlt file is left alone.
                    copyAsset(StringTable.decodeString(134));
                }
            } else if (selectedVariant == 6) {
                replaceConfigValue(streamLineRange,StringTable.decodeString(135));
                replaceConfigValue(streamLineOff, StringTable.decodeString(136));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(137));
                replaceConfigValue(streamLineScale, StringTable.decodeString(138));
                replaceConfigValue(streamLine,StringTable.decodeString(139));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(140));
                }
            } else if (selectedVariant == 2) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(141));
                replaceConfigValue(streamLineOff, StringTable.decodeString(142));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(143));
                replaceConfigValue(streamLineScale,StringTable.decodeString(144) );
                replaceConfigValue(streamLine, StringTable.decodeString(145));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(146));
                }
            }else if (selectedVariant == 5) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(147));
                replaceConfigValue(streamLineOff, StringTable.decodeString(148));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(149));
                replaceConfigValue(streamLineScale, StringTable.decodeString(150));
                // The Lite branch skips the streamLine key and copies asset 0 whatever
                // touchControls holds.
                copyAsset(StringTable.decodeString(0));
            }
        } else if (fpsSpinner.getSelectedItemPosition() == 2) {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(152));
                replaceConfigValue(streamLineOff, StringTable.decodeString(153));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(154));
                replaceConfigValue(streamLineScale, StringTable.decodeString(155));
                replaceConfigValue(streamLine, StringTable.decodeString(156));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(157));
                }
            } else if (selectedVariant == 6) {
                replaceConfigValue(streamLineRange,StringTable.decodeString(158));
                replaceConfigValue(streamLineOff, StringTable.decodeString(159));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(160));
                replaceConfigValue(streamLineScale, StringTable.decodeString(161));
                replaceConfigValue(streamLine,StringTable.decodeString(162));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(163));
                }
            } else if (selectedVariant == 2) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(164));
                replaceConfigValue(streamLineOff, StringTable.decodeString(165));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(166));
                replaceConfigValue(streamLineScale,StringTable.decodeString(167) );
                replaceConfigValue(streamLine, StringTable.decodeString(168));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(169));
                }
            }else if (selectedVariant == 5) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(170));
                replaceConfigValue(streamLineOff, StringTable.decodeString(171));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(172));
                replaceConfigValue(streamLineScale, StringTable.decodeString(173));
                copyAsset(StringTable.decodeString(0));
            }

        } else if (fpsSpinner.getSelectedItemPosition() == 3) {
            if (selectedVariant == 1 || selectedVariant == 3 || selectedVariant == 4) {
                replaceConfigValue(streamLineRange, StringTable.decodeString(175));
                replaceConfigValue(streamLineOff, StringTable.decodeString(176));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(177));
                replaceConfigValue(streamLineScale, StringTable.decodeString(178));
                replaceConfigValue(streamLine, StringTable.decodeString(179));
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(180));
                }
            } else if (selectedVariant == 6) {
                replaceConfigValue(streamLineRange,StringTable.decodeString(181));
                replaceConfigValue(streamLineOff, StringTable.decodeString(182));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(183));
                replaceConfigValue(streamLineScale, StringTable.decodeString(184));
                replaceConfigValue(streamLine,StringTable.decodeString(185) );
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(186));
                }
            } else if (selectedVariant == 2) {
                replaceConfigValue(streamLineRange,StringTable.decodeString(187));
                replaceConfigValue(streamLineOff,StringTable.decodeString(188) );
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(189));
                replaceConfigValue(streamLineScale, StringTable.decodeString(190));
                replaceConfigValue(streamLine,StringTable.decodeString(191) );
                if (!touchControls) {
                    copyAsset(StringTable.decodeString(192));
                }
            }else if (selectedVariant == 5) {
                replaceConfigValue(streamLineRange,StringTable.decodeString(193));
                replaceConfigValue(streamLineOff, StringTable.decodeString(194));
                replaceConfigValue(streamLinePlayer, StringTable.decodeString(195));
                replaceConfigValue(streamLineScale,  StringTable.decodeString(196));
                copyAsset(StringTable.decodeString(0));
            }
        } else {
            // Fps position 0, or any position other than 1 to 3, writes only the streamLine key
            // with value 0, the same for every variant.
            replaceConfigValue(streamLine,StringTable.decodeString(0));
        }




    }

    /**
     * Built on each call, so it follows the latest variant choice: external storage root plus
     * configPath.
     */
    public final String getConfigFile() {
        return Environment.getExternalStorageDirectory().getPath() + configPath;
    }

    /**
     * Rewrites one entry by finding the first occurrence of prefix 206 plus key and replacing the
     * text from there up to the next marker 207 with prefix, key, value and string 208. When the
     * prefixed key is absent, the file is not rewritten. Failures to read, locate or write are
     * only printed.
     */
    public void replaceConfigValue(String key, String value) {
        try (FileInputStream fis = new FileInputStream(getConfigFile())) {
            // Reads once into a buffer sized by available(); the bytes are decoded with the
            // platform charset and encoded the same way on write.
            byte[] data = new byte[fis.available()];
            fis.read(data);
            String configFile = new String(data);
            String line = StringTable.decodeString(206) + key;

            if (configFile.contains(line)) {
                int startIndex = configFile.indexOf(line);
                // The closing marker is the first one after the key. With no marker after it,
                // substring throws and the catch below leaves the file untouched.
                int endIndex = configFile.indexOf(StringTable.decodeString(207), startIndex + line.length());
                // Worked example: key prefix found at index 100 and the first marker after it at
                // index 130 gives endIndex 130. The instruction is characters 100 to 129, part1
                // is 0 to 129 and part2 starts at 130, so the marker itself is kept in part2.
                String instruction = configFile.substring(startIndex, endIndex);
                String part1 = configFile.substring(0, endIndex);
                String part2 = configFile.substring(endIndex);

                // replace acts on every copy of instruction inside part1, not only the one at
                // startIndex; since part1 ends at endIndex, the new text is followed directly by
                // the closing marker kept in part2.
                part1 = part1.replace(instruction, line + value + StringTable.decodeString(208));

                // Each call reopens and rewrites the same path, so an entry written by an earlier
                // call in the same apply is already present in the text the next call reads.
                FileOutputStream fos = new FileOutputStream(getConfigFile());
                fos.write((part1 + part2).getBytes());
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the apply button. Before a variant is chosen it only shows message 10. On the first
     * apply it runs the writes for the chosen variant, copies the default asset, marks applied,
     * shows the link views, wires the run button and hides itself. With applied at 1 it copies the
     * web address to the clipboard and picks a package name per variant.
     */
    public class ApplyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // String 2 stays the package name for variant 1; variants 2 to 6 replace it below.
            String packageName = StringTable.decodeString(2);
            if (!selectionMade) {
                Toast.makeText(getActivity(), StringTable.decodeString(10), Toast.LENGTH_SHORT).show();
            } else {
                // The first apply hides this button, so this branch only runs if the button is
                // clicked again while applied is 1.
                if (applied == 1) {
                    if (selectedVariant == 2) {
                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        packageName = StringTable.decodeString(3);
                    }

                    if (selectedVariant == 3) {
                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        packageName = StringTable.decodeString(4);
                    }
                    if (selectedVariant == 4) {
                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        packageName = StringTable.decodeString(5);
                    }

                    if (selectedVariant == 5) {
                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        packageName = StringTable.decodeString(6);
                    }

                    if (selectedVariant == 6) {
                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        packageName = StringTable.decodeString(7);
                    }

                    // getLaunchIntentForPackage returns null when no launchable app with that
                    // package is installed, so this last clipboard copy happens only if one is
                    // present.
                    if (getActivity().getPackageManager().getLaunchIntentForPackage(packageName) != null) {

                        Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                    }
                } else {
                    // Every variant except 5 gets the full set of writes below; variant 5 falls to
                    // the else branch and gets only applySettings.
                    if (selectedVariant == 1 || selectedVariant == 2 || selectedVariant == 3 || selectedVariant == 4 || selectedVariant == 6) {
                        // Position 0 leaves touchControls false so applySettings also copies the
                        // controls asset, and position 1 sets it true; any other position keeps
                        // the previous value.
                        if (controlsSpinner.getSelectedItemPosition() == 0) {
                            touchControls = false;
                        } else if (controlsSpinner.getSelectedItemPosition() == 1) {
                            touchControls = true;
                        }

                        // Presets 0 and 1 force shadow position 0 before the writes, so the shadow
                        // block, which acts only at position 1, writes nothing for them.
                        switch (presetsSpinner.getSelectedItemPosition()) {
                            case 0:
                                shadowsSpinner.setSelection(0);
                                if (selectedVariant == 2 || selectedVariant == 6) {
                                    getResources();
                                }
                                break;
                            case 1:
                                shadowsSpinner.setSelection(0);
                                if (selectedVariant == 2 || selectedVariant == 6) {
                                    getResources();
                                }
                                break;
                            case 2:
                                if (selectedVariant == 2 || selectedVariant == 6) {
                                    getResources();
                                }
                                break;
                            case 3:
                                if (selectedVariant == 2 || selectedVariant == 6) {
                                    getResources();
                                }
                                break;
                            case 4:
                                if (selectedVariant == 2 || selectedVariant == 6) {
                                    getResources();
                                }
                                break;
                            case 5:
                                break;
                            case 6:
                                break;
                        }

                        // Runs before the per-spinner writes, so its fps entries go into the
                        // configPath file first, followed by graphics, shadows, MSAA, style, blur
                        // and resolution.
                        applySettings();

                        String graphicsKey = StringTable.decodeString(54);
                        // Graphics positions 0 to 5 map to values 55 to 60; any other position
                        // leaves the entry for key 54 unchanged.
                        if (graphicsSpinner.getSelectedItemPosition() == 0) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(55));
                        } else if (graphicsSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(56));
                        } else if (graphicsSpinner.getSelectedItemPosition() == 2) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(57));
                        } else if (graphicsSpinner.getSelectedItemPosition() == 3) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(58));
                        } else if (graphicsSpinner.getSelectedItemPosition() == 4) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(59));
                        } else if (graphicsSpinner.getSelectedItemPosition() == 5) {
                            replaceConfigValue(graphicsKey, StringTable.decodeString(60));
                        }


                        // Seven shadow keys, strings 27 to 33: at shadow position 1 the first five
                        // are written for every variant reaching this block, and the last two only
                        // for variant 2.
                        String shadows[] = {
                                StringTable.decodeString(27),
                                StringTable.decodeString(28),
                                StringTable.decodeString(29),
                                StringTable.decodeString(30),
                                StringTable.decodeString(31),
                                StringTable.decodeString(32),
                                StringTable.decodeString(33),
                        };

                        // Only shadow position 1 writes anything here; position 0 leaves all seven
                        // shadow entries as they were.
                        if (shadowsSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(shadows[0], StringTable.decodeString(34));
                            replaceConfigValue(shadows[1], StringTable.decodeString(35));
                            replaceConfigValue(shadows[2], StringTable.decodeString(36));
                            replaceConfigValue(shadows[3], StringTable.decodeString(37));
                            replaceConfigValue(shadows[4], StringTable.decodeString(38));
                            if (selectedVariant == 2 ) {
                                replaceConfigValue(shadows[5], StringTable.decodeString(39));
                                replaceConfigValue(shadows[6], StringTable.decodeString(40));
                            }
                        }

                        String antiAlia[] = {
                                StringTable.decodeString(92),
                                StringTable.decodeString(93),
                                StringTable.decodeString(94),
                                StringTable.decodeString(95),
                        };

                        // MSAA positions 0, 1 and 2 write value groups 96 to 99, 100 to 103 and
                        // 104 to 107 onto keys 92 to 95 in order, so position 1 sets key 93 to
                        // value 101.
                        if (msaaSpinner.getSelectedItemPosition() == 0) {
                            replaceConfigValue(antiAlia[0], StringTable.decodeString(96));
                            replaceConfigValue(antiAlia[1], StringTable.decodeString(97));
                            replaceConfigValue(antiAlia[2], StringTable.decodeString(98));
                            replaceConfigValue(antiAlia[3], StringTable.decodeString(99));
                        } else if (msaaSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(antiAlia[0], StringTable.decodeString(100));
                            replaceConfigValue(antiAlia[1], StringTable.decodeString(101));
                            replaceConfigValue(antiAlia[2], StringTable.decodeString(102));
                            replaceConfigValue(antiAlia[3], StringTable.decodeString(103));
                        } else if (msaaSpinner.getSelectedItemPosition() == 2) {
                            replaceConfigValue(antiAlia[0], StringTable.decodeString(104));
                            replaceConfigValue(antiAlia[1], StringTable.decodeString(105));
                            replaceConfigValue(antiAlia[2], StringTable.decodeString(106));
                            replaceConfigValue(antiAlia[3], StringTable.decodeString(107));
                        }

                        String styleKey = StringTable.decodeString(61);
                        // Style positions 0 to 4 map to values 62 to 66 for key 61; other
                        // positions write nothing.
                        if (stylesSpinner.getSelectedItemPosition() == 0) {
                            replaceConfigValue(styleKey, StringTable.decodeString(62));
                        } else if (stylesSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(styleKey, StringTable.decodeString(63));
                        } else if (stylesSpinner.getSelectedItemPosition() == 2) {
                            replaceConfigValue(styleKey, StringTable.decodeString(64));
                        } else if (stylesSpinner.getSelectedItemPosition() == 3) {
                            replaceConfigValue(styleKey, StringTable.decodeString(65));
                        } else if (stylesSpinner.getSelectedItemPosition() == 4) {
                            replaceConfigValue(styleKey, StringTable.decodeString(66));
                        }

                        String blurKey = StringTable.decodeString(67);
                        // Blur positions 0 to 3 map to values 68 to 71 for key 67.
                        if (blurSpinner.getSelectedItemPosition() == 0) {
                            replaceConfigValue(blurKey, StringTable.decodeString(68));
                        } else if (blurSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(blurKey, StringTable.decodeString(69));
                        } else if (blurSpinner.getSelectedItemPosition() == 2) {
                            replaceConfigValue(blurKey, StringTable.decodeString(70));
                        } else if (blurSpinner.getSelectedItemPosition() == 3) {
                            replaceConfigValue(blurKey, StringTable.decodeString(71));
                        }

                        String resolutionKey = StringTable.decodeString(88);
                        // Resolution positions 0 to 2 map to values 89 to 91 for key 88.
                        if (resolutionSpinner.getSelectedItemPosition() == 0) {
                            replaceConfigValue(resolutionKey, StringTable.decodeString(89));
                        } else if (resolutionSpinner.getSelectedItemPosition() == 1) {
                            replaceConfigValue(resolutionKey, StringTable.decodeString(90));
                        } else if (resolutionSpinner.getSelectedItemPosition() == 2) {
                            replaceConfigValue(resolutionKey, StringTable.decodeString(91));
                        }


                    } else {
                        applySettings();
                    }

                    // Runs for every variant after the edits, overwriting the downloadPath file
                    // with asset 198.
                    copyDefaultAsset();
                    // From here on, this handler takes the clipboard branch instead of writing
                    // files.
                    applied = 1;
                    // Reveals the link text and blinking view whose gradient and animation were
                    // set up in onViewCreated.
                    linkTextView.setVisibility(View.VISIBLE);

                    blinkView.setVisibility(View.VISIBLE);

                    // The run button gets its listener from this class only here, so before the
                    // first apply this fragment attaches no action to it.
                    runButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(getContext(), "Copy Link Succesfully", Toast.LENGTH_SHORT).show();
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText("label", "https://www.pubgmobile.com/en-US/"));
                        }
                    });

                    // Hiding the apply button ends the writing path for this view; applied stays 1
                    // on this fragment instance even if a new view is created.
                    acceptButton.setVisibility(View.GONE);

                }
            }
        }
    }


}
