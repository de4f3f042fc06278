/*
 * A one-method callback that an activity implements so it can be asked to go back.
 */
package app.text;

/**
 * The activity that shows GraphicsSettingsFragment; the fragment's back arrow asks it to go back.
 */
public interface SettingsHost {
    void onBackRequested();
}
