/*
 * Shows one guide topic, picked by the shared static topicIndex, on a screen with a description
 * view and 27 heading and body TextViews. Each topic gives these views text or hides them, and the
 * user can have the texts read aloud. onCreate binds every view, starts the native ad, styles the
 * title, wires the back, speak and play buttons, and creates the speech engine. Only after that
 * does it run the topic branch. The speak handler reads the views when it is clicked, so it hears
 * whatever the branch left in them. One TextToSpeech engine is shared by the buttons,
 * onBackPressed and onDestroy, and onResume asks for an interstitial ad on every resume.
 */
package com.app.queen.battleground.mobile.india.Guide;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.queen.battleground.mobile.india.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import base.BaseActivity;
import com.app.queen.battleground.mobile.india.ExitHelper;

import java.util.Locale;

import tasks.FirstTimeTask;
import util.ResourceUtils;
import ads.AdManager;

/**
 * View references are public fields so the anonymous listeners in onCreate can reach them. Each
 * view is looked up once in onCreate and never rebound.
 */
public class PUBGContentActivity extends BaseActivity {
    /**
     * Clicking this hides it, shows speakButton and stops speech. A speak click does the reverse,
     * so after either click exactly one of the two buttons is visible.
     */
    public ImageView backButton;
    public ImageView playButton;
    public ImageView speakButton;
    /**
     * Bound near the end of onCreate, after the listeners but before the topic branch, which
     * copies this reference into descriptionView.
     */
    public TextView description;
    public TextView titleView;
    /**
     * Once a branch for index 0 to 5 has run, this is the same object as description. The speak
     * handler reads it second, right after titleOne.
     */
    public TextView descriptionView;
    public ImageView secondImage;
    public ImageView thirdImage;

    /**
     * Every topic branch sets a drawable here. secondImage and thirdImage are either given
     * drawables or hidden, depending on the topic.
     */
    public ImageView bannerImage;
    public TextView titleOne;
    public TextView subtitleOne;
    public TextView tipTwo;
    public TextView tipThree;
    public TextView tipFour;
    public TextView subtitleFive;
    public TextView tipFive;
    public TextView textSix;
    public TextView tipSix;
    public TextView textSeven;
    public TextView tipSeven;
    public TextView textEight;
    public TextView tipEight;
    public TextView textNine;
    public TextView tipNine;
    public TextView textTen;
    public TextView tipTen;
    public TextView textEleven;
    public TextView tipEleven;
    public TextView tipTwelve;
    public TextView tipThirteen;
    public TextView tipFourteen;
    public TextView tipFifteen;
    public TextView tipSixteen;
    public TextView tipSeventeen;
    public TextView tipEighteen;
    public TextView tipNineteen;
    /**
     * Created in onCreate and used by the speak and play handlers. onBackPressed stops it and
     * onDestroy shuts it down.
     */
    public TextToSpeech speech;

    /**
     * Holds the intent extra under key "c". It is only used to set titleView's text.
     */
    public String title;

    /**
     * Both the system back key and the on-screen back arrow come here, so either one ends playback
     * in the same way.
     */
    @Override
    public void onBackPressed() {
        ExitHelper.exit();
        // stop() drops every utterance the speak button queued. super.onBackPressed() is not
        // called here: ExitHelper.exit() closes this page.
        speech.stop();

    }

    /**
     * Steps run in this order: window flags, content view, view lookups, listeners and speech
     * engine, animations, the first-run check, and last the topic branch. The branch must come
     * after every findViewById, because it writes into the views it finds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform accepts window features only before content is set, so this call has to
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask changes only that bit and leaves the
        // other window flags as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pubgcontent);
        AdManager adManager = AdManager.getInstance(this);
        // The listener decides whether the fl_ad frame shows. A failed load collapses it with
        // GONE, so it takes no space, and a loaded ad makes it visible.
        adManager.showNativeAd(this, (ViewGroup) findViewById(R.id.native_ad_container), AdManager.NATIVE_AD_UNIT_ID, new AdManager.NativeAdListener() {
            @Override
            public void onAdFailed() {
                ((FrameLayout) findViewById(R.id.fl_ad)).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                ((FrameLayout) findViewById(R.id.fl_ad)).setVisibility(View.VISIBLE);
            }
        });
        backButton = (ImageView) findViewById(R.id.backmy);
        titleView = (TextView) findViewById(R.id.myText);
        playButton = (ImageView) findViewById(R.id.button);
        bannerImage = (ImageView) findViewById(R.id.bannerimg);
        subtitleOne = (TextView) findViewById(R.id.h2);
        subtitleFive = (TextView) findViewById(R.id.htfive);
        textSix = (TextView) findViewById(R.id.htSix);
        textSeven = (TextView) findViewById(R.id.htSeven);
        textEight = (TextView) findViewById(R.id.htEight);
        textNine = (TextView) findViewById(R.id.htNight);
        textTen = (TextView) findViewById(R.id.htTen);
        textEleven = (TextView) findViewById(R.id.htEleven);
        titleOne = (TextView) findViewById(R.id.h1);
        tipTwo = (TextView) findViewById(R.id.ho2);
        tipThree = (TextView) findViewById(R.id.ho3);
        tipFour = (TextView) findViewById(R.id.ho4);
        tipFive = (TextView) findViewById(R.id.ho5);
        tipSix = (TextView) findViewById(R.id.ho6);
        tipSeven = (TextView) findViewById(R.id.ho7);
        tipEight = (TextView) findViewById(R.id.ho8);
        tipNine = (TextView) findViewById(R.id.ho9);
        tipTen = (TextView) findViewById(R.id.ho10);
        tipEleven = (TextView) findViewById(R.id.ho11);
        tipTwelve = (TextView) findViewById(R.id.ho12);
        tipThirteen = (TextView) findViewById(R.id.ho13);
        tipFourteen = (TextView) findViewById(R.id.ho14);
        tipFifteen=(TextView) findViewById(R.id.ho15);
        tipSixteen = (TextView) findViewById(R.id.ho16);
        tipSeventeen=(TextView) findViewById(R.id.ho17);
        tipEighteen = (TextView) findViewById(R.id.ho18);
        tipNineteen=(TextView) findViewById(R.id.ho19);

        secondImage = (ImageView) findViewById(R.id.secimage);
        thirdImage = (ImageView) findViewById(R.id.thirdimage);
        speakButton = (ImageView) findViewById(R.id.textToSpeech);

        // Plays the slide-down entrance once, over 1500 ms, on the view with id "as". repeat(0)
        // adds no extra runs.
        YoYo.with(Techniques.SlideInDown).duration(1500).repeat(0).playOn(findViewById(R.id.as));
        // If the intent has no "c" extra, title is null and the TextView shows no text.
        title = getIntent().getStringExtra("c");
        titleView.setText(title);
        // A TextView scrolls its marquee only while it is selected, so this is what starts a long
        // title moving.
        titleView.setSelected(true);

        // The gradient runs vertically, in pixels, from the first colour at y=8 to the second at
        // y=18. MIRROR reflects it outside that span, so y=13 is the midpoint blend and y=23 gets
        // the same colour as y=13. The colours repeat in mirrored 10 px bands down the text.
        Shader textShader = new LinearGradient(0, 8, 0, 18,
                new int[]{Color.parseColor("#F9C01F"),
                        Color.parseColor("#FD5F08")},
                new float[]{0, 1}, Shader.TileMode.MIRROR);
        // Once a shader is set on the paint, it fills the glyphs and the paint colour adds only
        // its alpha. Black is fully opaque, so the gradient draws at full strength.
        titleView.setTextColor(getResources().getColor(R.color.black));
        titleView.getPaint().setShader(textShader);


        // Goes through onBackPressed instead of finishing directly, so the arrow also stops speech
        // and runs the same exit path.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // This is the stop path: it swaps the buttons back and clears speech.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setVisibility(View.GONE);
                speakButton.setVisibility(View.VISIBLE);
                // stop() drops every queued utterance, not just the current one. Because the next
                // speak click queues all the texts again, playback always restarts from the top.
                speech.stop();
            }
        });

         // The engine binds to the application context rather than this activity. onDestroy's
         // shutdown ends that binding.
         speech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // onInit runs after the constructor returns, so the speech field is
                        // already set when the listener reads it. Any status other than ERROR
                        // counts as ready.
                        if (status != TextToSpeech.ERROR) {
                            // All the texts, the literal headings included, are voiced with the UK
                            // English locale.
                            speech.setLanguage(Locale.UK);
                        }
                    }
                });

        // Swaps the buttons first, so the stop control is visible while the queue plays.
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButton.setVisibility(View.VISIBLE);
                speakButton.setVisibility(View.GONE);

                // Texts are read at click time, after the topic branch has filled the views.
                // Visibility is not checked, so views a topic hides are queued too, with whatever
                // text they hold.
                String h1 = titleOne.getText().toString();
                String ho2=descriptionView.getText().toString();
                String ho3=tipTwo.getText().toString();
                String h2=subtitleOne.getText().toString();
                String ho4 = tipThree.getText().toString();
                String ho5 = tipFour.getText().toString();
                String ho7=subtitleFive.getText().toString();

                String ho8=tipFive.getText().toString();

                String h4=textSix.getText().toString();
                String h5   = textSeven.getText().toString();
                String ho6 = tipSix.getText().toString();


                String h6   = textEight.getText().toString();
                String ho9 = tipSeven.getText().toString();

                String h7   = textNine.getText().toString();
                String ho10 = tipEight.getText().toString();

                String h8  = textTen.getText().toString();
                String ho11 = tipNine.getText().toString();

                String h9  = textEleven.getText().toString();
                String ho12 = tipTen.getText().toString();
                String ho13  = tipEleven.getText().toString();
                String ho14  = tipTwelve.getText().toString();
                String ho15  = tipThirteen.getText().toString();
                String ho16 = tipFourteen.getText().toString();
                String ho17  = tipFifteen.getText().toString();
                String ho18  = tipSixteen.getText().toString();
                String ho19  = tipSeventeen.getText().toString();
                String ho20 = tipEighteen.getText().toString();
                String ho21  = tipNineteen.getText().toString();

                    // QUEUE_ADD appends each string behind the one before it, so they play in the
                    // order of these calls. The order pairs each heading with the body after it.
                    // In topic 2, for example, tipFive's heading is followed by textSix's body,
                    // and tipSix's by textEight's.
                    speech.speak(h1, TextToSpeech.QUEUE_ADD, null);

                    speech.speak(ho2, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho3, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h2, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho4, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho5, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho7, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho8, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h4, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h5, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho6, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h6, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho9, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h7, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho10, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h8, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho11, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(h9, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho12, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho13, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho14, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho15, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho16, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho17, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho18, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho19, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho20, TextToSpeech.QUEUE_ADD, null);
                    speech.speak(ho21, TextToSpeech.QUEUE_ADD, null);

            }
        });

        // Must be bound before the topic branch below copies it into descriptionView.
        description = (TextView) findViewById(R.id.des);

        // Each view gets its own Animation instance from loadAnimation. Only these thirteen
        // headings blink, and a view that the branch later makes GONE does not draw, so its blink
        // is not seen.
        titleOne.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipTwo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipThree.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipFour.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipFive.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipSix.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipSeven.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipEight.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipNine.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipTen.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipTwelve.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));

        tipFourteen.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));
        tipSeventeen.startAnimation(AnimationUtils.loadAnimation(this, R.anim.blink));



        // The first-time task runs only on the very first opening.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as false, so only an install that has never written the flag enters
        // here. Nothing in this file sets it back to false.
        if (!prefs.getBoolean("firstTime", false)) {
            // A Handler created here posts to the main thread's looper, so FirstTimeTask runs on
            // the UI thread about 500 ms after onCreate.
            new Handler().postDelayed(new FirstTimeTask(this), 500);
            // The flag is written right away, before the delayed task runs. A second opening of
            // this screen within that window does not queue the task again.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", true);
            // commit() writes to disk synchronously, unlike apply(), so the flag is stored before
            // onCreate goes on.
            editor.commit();
        }


        // Indexes 0 to 5 each pick a topic. For any other index no branch runs, and the layout's
        // images, texts and visibilities stay as they are.
        if (PUBGActivity.topicIndex == 0) {
            bannerImage.setImageResource(R.drawable.ch4);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            // Each branch makes the same assignment, outside the API check, so the alias is set
            // even on older devices.
            descriptionView = this.description;
            // Below API 24 (N) a branch changes only the images. Every TextView keeps its layout
            // text and stays visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // The resource's tags are parsed once, so its line breaks and styling stay.
                ResourceUtils.setHtmlText(this, R.string.AboutPubg, descriptionView);
                // Topic 0 hides all 27 heading and body views, so only the description, the title
                // and the banner remain.
                subtitleOne.setVisibility(View.GONE);
                textSix.setVisibility(View.GONE);
                textEight.setVisibility(View.GONE);
                textNine.setVisibility(View.GONE);
                textTen.setVisibility(View.GONE);
                textEleven.setVisibility(View.GONE);
                tipEleven.setVisibility(View.GONE);
                tipThirteen.setVisibility(View.GONE);
                tipFifteen.setVisibility(View.GONE);
                titleOne.setVisibility(View.GONE);
                tipTwo.setVisibility(View.GONE);
                tipFive.setVisibility(View.GONE);
                tipSix.setVisibility(View.GONE);
                tipSeven.setVisibility(View.GONE);
                tipEight.setVisibility(View.GONE);
                tipNine.setVisibility(View.GONE);
                tipTen.setVisibility(View.GONE);
                tipTwelve.setVisibility(View.GONE);
                tipFourteen.setVisibility(View.GONE);
                tipThree.setVisibility(View.GONE);
                tipFour.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);
                subtitleFive.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
            }
        } else if (PUBGActivity.topicIndex == 1) {
            // Topic 1 shows only the banner; the other two images are hidden.
            bannerImage.setImageResource(R.drawable.ch5);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            descriptionView = this.description;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Same single parse as topic 0, applied to HowTOPlay1.
                ResourceUtils.setHtmlText(this, R.string.HowTOPlay1, descriptionView);
                // subtitleOne carries the second block of body text, under the literal heading set
                // on tipTwo below.
                ResourceUtils.setHtmlText(this, R.string.HowTOPlay2, subtitleOne);
                textSix.setVisibility(View.GONE);
                textEight.setVisibility(View.GONE);
                textNine.setVisibility(View.GONE);
                textTen.setVisibility(View.GONE);
                textEleven.setVisibility(View.GONE);
                tipEleven.setVisibility(View.GONE);
                tipThirteen.setVisibility(View.GONE);
                tipFifteen.setVisibility(View.GONE);
                // Topic 1 leaves three of the 27 views visible: titleOne, tipTwo and subtitleOne.
                // It hides the other 24.
                titleOne.setText("Basic playing guide is as follows:");
                tipTwo.setText(" What are modes?");
                tipFive.setVisibility(View.GONE);
                tipSix.setVisibility(View.GONE);
                tipSeven.setVisibility(View.GONE);
                tipEight.setVisibility(View.GONE);
                tipNine.setVisibility(View.GONE);
                tipTen.setVisibility(View.GONE);
                tipTwelve.setVisibility(View.GONE);
                tipFourteen.setVisibility(View.GONE);
                tipThree.setVisibility(View.GONE);
                tipFour.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);
                subtitleFive.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
            }
        } else if (PUBGActivity.topicIndex == 2) {
            // Topics 2, 3 and 4 show all three images with different drawables.
            bannerImage.setImageResource(R.drawable.ch1);
            secondImage.setImageResource(R.drawable.ch2);
            thirdImage.setImageResource(R.drawable.ch3);
            descriptionView = this.description;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Ten body views are filled from the chicken1 to chicken10 resources, including
                // the description.
                ResourceUtils.setHtmlText(this, R.string.chicken1, descriptionView);
                ResourceUtils.setHtmlText(this, R.string.chicken2, subtitleOne);
                ResourceUtils.setHtmlText(this,R.string.chicken3,textSix);
                ResourceUtils.setHtmlText(this,R.string.chicken4,textEight);
                ResourceUtils.setHtmlText(this,R.string.chicken5,textNine);
                ResourceUtils.setHtmlText(this,R.string.chicken6,textTen);
                ResourceUtils.setHtmlText(this,R.string.chicken7,textEleven);
                ResourceUtils.setHtmlText(this,R.string.chicken8,tipEleven);
                ResourceUtils.setHtmlText(this,R.string.chicken9,tipThirteen);
                ResourceUtils.setHtmlText(this,R.string.chicken10,tipFifteen);

                // Ten literal headings are set here. The ten body views above and the eight hidden
                // views below make up the rest of the 27.
                titleOne.setText("PUBG Mobile Tips And Tricks");
                tipTwo.setText("Choose where to land very carefully");
                tipFive.setText("Loot First, Shoot Later");
                tipSix.setText("Only shoot when you’re in range");
                tipSeven.setText("Keep an Eye on The Map");
                tipEight.setText("Wheels are Better Than Legs");
                tipNine.setText("Hide and peek");
                tipTen.setText("Communicate with your squadmates");
                tipTwelve.setText("Know Your Maps");
                tipFourteen.setText("Play on an Emulator");
                // The eight views this topic does not use are hidden here.
                tipThree.setVisibility(View.GONE);
                tipFour.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);
                subtitleFive.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
            }
        } else if (PUBGActivity.topicIndex == 3) {
            // Topic 3 fills nine bodies from gameS1 to gameS9. Each one follows the numbered
            // heading before it, and tipFour is hidden, so heading 3 is followed by subtitleFive.
            bannerImage.setImageResource(R.drawable.ch9);
            secondImage.setImageResource(R.drawable.ch6);
            thirdImage.setImageResource(R.drawable.ch2);
            descriptionView = this.description;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ResourceUtils.setHtmlText(this, R.string.gameS1, descriptionView);
                ResourceUtils.setHtmlText(this,R.string.gameS2,subtitleOne);
                ResourceUtils.setHtmlText(this,R.string.gameS3,subtitleFive);
                ResourceUtils.setHtmlText(this,R.string.gameS4,textSix);
                ResourceUtils.setHtmlText(this,R.string.gameS5,textEight);
                ResourceUtils.setHtmlText(this,R.string.gameS6,textNine);
                ResourceUtils.setHtmlText(this,R.string.gameS7,textTen);
                ResourceUtils.setHtmlText(this,R.string.gameS8,textEleven);
                ResourceUtils.setHtmlText(this,R.string.gameS9,tipEleven);
                // The numbers 1 to 9 are written into the literal text, so the visible numbering
                // depends on which views stay shown.
                titleOne.setText("1.Select Third Person View or First Person View");
                tipTwo.setText("2.Adjust Graphics Quality");
                tipThree.setText("3.Use Gyroscope for Aiming Down Sights");
                tipFive.setText("4.Turn on Peek and Fires");
                tipSix.setText("5.Check if Aim Assist is On");
                tipSeven.setText("6.Enable Auto-open Doors");
                tipEight.setText("7.Enable The Left Side Fire Button");
                tipNine.setText("8.Adjust the Size and Position of Controls");
                tipTen.setText("9.Turn on Auto-adjust Graphicss");
                // tipFour, textSeven and tipTwelve to tipNineteen are hidden: ten views in all.
                tipFour.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
                tipTwelve.setVisibility(View.GONE);
                tipThirteen.setVisibility(View.GONE);
                tipFourteen.setVisibility(View.GONE);
                tipFifteen.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);
            }
        } else if (PUBGActivity.topicIndex == 4) {
            // In topic 4, Landing4 alone goes through setHtmlText. The other Landing strings use
            // getString, which returns a plain String without styling spans.
            bannerImage.setImageResource(R.drawable.ch7);
            secondImage.setImageResource(R.drawable.ch8);
            thirdImage.setImageResource(R.drawable.ch9);
            descriptionView = this.description;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ResourceUtils.setHtmlText(this, R.string.Landing4, textSix);
                // Landing1 to Landing3 and Landing5 to Landing7 are shown as plain text under the
                // headings below. Landing4 sits under tipFive, the second-map heading.
                descriptionView.setText(getString(R.string.Landing1));
                subtitleOne.setText(getString(R.string.Landing2));
                subtitleFive.setText(getString(R.string.Landing3));
                textEight.setText(getString(R.string.Landing5));
                textNine.setText(getString(R.string.Landing6));
                textTen.setText(getString(R.string.Landing7));

                // Headings 1 to 3 come before Landing4's body and headings tipSix to tipEight come
                // after it, so each group has its own numbering.
                titleOne.setText("1.Most loot, very high risk");
                tipTwo.setText("2.More loot, lower risk");
                tipThree.setText("3.Decent loot, very low risk");
                tipFive.setText("Best Landing Spots in Miramar");
                tipSix.setText("1.Most loot, very high risk:");
                tipSeven.setText("2.More loot, high risk:");
                tipEight.setText("3.Good loot, low risk:");
                // Fourteen views are hidden here, which leaves thirteen of the 27 visible.
                tipFour.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
                tipNine.setVisibility(View.GONE);
                textEleven.setVisibility(View.GONE);
                tipTen.setVisibility(View.GONE);
                tipEleven.setVisibility(View.GONE);
                tipTwelve.setVisibility(View.GONE);
                tipThirteen.setVisibility(View.GONE);
                tipFourteen.setVisibility(View.GONE);
                tipFifteen.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);

            }
        } else if (PUBGActivity.topicIndex == 5) {
            // Topic 5 uses a single banner image and hides the other two.
            bannerImage.setImageResource(R.drawable.ch6);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            descriptionView = this.description;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ResourceUtils.setHtmlText(this, R.string.DISADVANTAGESOFPUBG, descriptionView);
                // As in topic 0, all 27 heading and body views are hidden and only the description
                // text is shown.
                textSix.setVisibility(View.GONE);
                subtitleOne.setVisibility(View.GONE);
                subtitleFive.setVisibility(View.GONE);
                textEight.setVisibility(View.GONE);
                textNine.setVisibility(View.GONE);
                textTen.setVisibility(View.GONE);
                titleOne.setVisibility(View.GONE);
                tipTwo.setVisibility(View.GONE);
                tipThree.setVisibility(View.GONE);
                tipFive.setVisibility(View.GONE);
                tipSix.setVisibility(View.GONE);
                tipSeven.setVisibility(View.GONE);
                tipEight.setVisibility(View.GONE);
                tipFour.setVisibility(View.GONE);
                textSeven.setVisibility(View.GONE);
                tipNine.setVisibility(View.GONE);
                textEleven.setVisibility(View.GONE);
                tipTen.setVisibility(View.GONE);
                tipEleven.setVisibility(View.GONE);
                tipTwelve.setVisibility(View.GONE);
                tipThirteen.setVisibility(View.GONE);
                tipFourteen.setVisibility(View.GONE);
                tipFifteen.setVisibility(View.GONE);
                tipSixteen.setVisibility(View.GONE);
                tipSeventeen.setVisibility(View.GONE);
                tipEighteen.setVisibility(View.GONE);
                tipNineteen.setVisibility(View.GONE);

            }
        }
    }

    /**
     * This runs after onCreate and again each time the screen comes back to the foreground, so an
     * interstitial is requested on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdManager adManager = AdManager.getInstance(this);
        // Both callbacks are empty, so the screen behaves the same whether the ad is dismissed or
        // fails.
        adManager.showInterstitialAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdFailed() {
            }
        }, AdManager.INTERSTITIAL_AD_UNIT_ID);
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine's service binding made in onCreate.
        speech.shutdown();
        // The engine is shut down first, then the platform's teardown runs.
        super.onDestroy();
    }

}
