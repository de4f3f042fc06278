/*
 * Builds a full-screen weapons guide screen that shows weapon categories in a two-column grid,
 * each category holding its own list of weapon entries with stat strings and image ids. onCreate
 * runs in a fixed order: window features, layout, a native ad whose listener toggles the ad frame,
 * a gradient header, localized text loaded into fields, and then eight category lists handed to a
 * WeaponAdapter. All stat values are literal strings, so nothing is parsed or computed from them.
 * Each time the screen resumes, an interstitial ad is requested through the shared AdManager
 * instance.
 */
package com.app.queen.battleground.mobile.india.activities;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queen.battleground.mobile.india.R;

import adapters.WeaponAdapter;
import models.WeaponItem;
import base.BaseActivity;
import util.ResourceUtils;
import ads.AdManager;

import java.util.ArrayList;

/**
 * Holds all of its data inline: the name fields are filled from string resources before any
 * WeaponItem is built, and categories collects the wrappers that the adapter receives at the end
 * of onCreate.
 */
public class WeaponsActivity extends BaseActivity {
    /**
     * Grid that shows the category wrappers; it gets a two-span GridLayoutManager before the
     * adapter is attached.
     */
    public RecyclerView guideRecyclerView;
    /**
     * Created once, at the end of onCreate, from this activity and the finished categories list.
     */
    public WeaponAdapter weaponAdapter;
    /**
     * Header view whose Paint gets a gradient shader in onCreate.
     */
    public TextView headerTextView;
    /**
     * Localized text for each weapon, read from string resources in onCreate and passed as the
     * fifth constructor argument of the matching WeaponItem; the fields are null until those reads
     * run, so they must be loaded before the lists are built.
     */
    public String akmName, augName, grozaName, m16a4Name, m416Name, scarlName, qbz95Name, berylM762Name, mk47MutantName, g36cName;
    public String awmName, kar98kName, m24Name, vssName, mini14Name, mk14Name, sksName, slrName, qbuName;
    public String m249Name, dp28Name, microUziName, tommyGunName, ump9Name, vectorName;
    public String s1897Name, s12kName, s686Name,sawedOffName;
    public String flareGunName, vz61SkorpionName;
    public String p18cName, p92Name, p1911Name, r1895Name, r45Name, crowbarName, macheteName, sickleName, panName;

    /**
     * Shared label strings reused across many entries so that a repeated value is typed once; they
     * are plain mutable instance fields, so changing one before the lists are built changes every
     * entry that uses it.
     */
    public String SINGLE_FIRE_MODE = "Single";
    public String SNIPER_CATEGORY = "Sniper Rifle - SR";
    public String NINE_MM_AMMO = "9mm";
    /**
     * Passed as the eighth argument of AKM, Groza and Beryl M762, of Mini 14 and QBU, and of both
     * LMG entries.
     */
    public String STANDARD_ROUNDS = "10000";

    public String AR_CATEGORY = "Assault Rifle - AR";

    public String RIFLE_AMMO = "7.62mm";

    public String FULL_AUTO_MODE = "Single - Full Auto";
    /**
     * Top-level list given to the adapter; each element is a category wrapper built with the
     * three-argument constructor, never a single weapon, added in the order AR, sniper, DMR, LMG,
     * SMG, shotgun, pistol, melee.
     */
    public ArrayList<WeaponItem> categories = new ArrayList<>();
    public String UNCOMMON_RARITY = "Uncommon";
    public String MAGAZINE = "Magazine";
    public String SMALL_RIFLE_AMMO = "5.56mm";
    public String COMMON_RARITY = "Common";

    /**
     * Everything built here lives only in this instance's fields; a new activity instance starts
     * with an empty categories list and rebuilds it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException; together with the fullscreen flag it gives a screen with no
        // title bar and no status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must supply rvGuide, HeaderText, fl_ad, native_ad_container and ivBack,
        // because each is looked up by id below and used without a null check.
        setContentView(R.layout.activity_chooes);

        // Looked up only after setContentView; before the layout is inflated findViewById would
        // return null.
        guideRecyclerView = findViewById(R.id.rvGuide);
        headerTextView = findViewById(R.id.HeaderText);

        // Shows the fl_ad frame only when the native ad loads and sets it to GONE when loading
        // fails, so a failed ad takes no space in the layout; the frame is looked up inside each
        // callback rather than kept in a field.
        AdManager.NativeAdListener nativeAdListener = new AdManager.NativeAdListener() {
            @Override
            public void onAdLoaded() {
                FrameLayout fl_ad = findViewById(R.id.fl_ad);
                fl_ad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {

                FrameLayout fl_ad = findViewById(R.id.fl_ad);
                fl_ad.setVisibility(View.GONE);
            }
        };

        // The ad view goes into native_ad_container, while the listener above controls the
        // visibility of fl_ad; the unit id comes from the AdManager constant.
        AdManager.getInstance(this)
                .showNativeAd(
                        this,
                        findViewById(R.id.native_ad_container),
                        AdManager.NATIVE_AD_UNIT_ID,
                        nativeAdListener
                );
        // Vertical gradient from y=8 to y=18 in the text's pixel space, with the two colors at
        // stops 0 and 1; MIRROR tiling reflects it outside that band, so glyphs taller than 10
        // pixels see the colors run back and forth instead of holding the end color.
        Shader shader = new LinearGradient(0.0f, 8.0f, 0.0f, 18.0f, new int[]{Color.parseColor("#F9C01F"), Color.parseColor("#FD5F08")}, new float[]{0.0f, 1.0f}, Shader.TileMode.MIRROR);
        // While a Paint carries a shader, the shader supplies the fill color, so this black mainly
        // fixes an opaque alpha and is what shows if the shader is removed.
        headerTextView.setTextColor(getResources().getColor(R.color.black));
        // The shader is attached straight to the header's Paint, so it applies from the next draw
        // without a new text color being set.
        headerTextView.getPaint().setShader(shader);
        // Two spans per row, so the eight category wrappers built below fill four rows.
        guideRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        //assault rifles

        akmName = String.valueOf(Html.fromHtml(getResources().getString(R.string.AKM)));
        // Unlike the AKM line above it, which parses its string as HTML and keeps only the plain
        // text, this and the following names go through ResourceUtils.getStringResource with this
        // activity as context.
        augName = ResourceUtils.getStringResource(this, R.string.AUG);
        grozaName = ResourceUtils.getStringResource(this, R.string.Groza);
        m16a4Name = ResourceUtils.getStringResource(this, R.string.M16A4);
        m416Name = ResourceUtils.getStringResource(this, R.string.M416);
        scarlName = ResourceUtils.getStringResource(this, R.string.SCARL);
        qbz95Name = ResourceUtils.getStringResource(this, R.string.QBZ95);
        berylM762Name = ResourceUtils.getStringResource(this, R.string.BerylM762);
        mk47MutantName = ResourceUtils.getStringResource(this, R.string.MK47Mutant);
        g36cName = ResourceUtils.getStringResource(this, R.string.G36C);

        // sniper rifles
        awmName= ResourceUtils.getStringResource(this, R.string.AWM);
        kar98kName = ResourceUtils.getStringResource(this, R.string.KAR98K);
        m24Name = ResourceUtils.getStringResource(this, R.string.M24);
        vssName = ResourceUtils.getStringResource(this, R.string.VSS);

        // DMR names, loaded the same way as the rifle names.
        mini14Name = ResourceUtils.getStringResource(this, R.string.Mini14);
        mk14Name = ResourceUtils.getStringResource(this, R.string.MK14);
        sksName = ResourceUtils.getStringResource(this, R.string.SKS);
        slrName = ResourceUtils.getStringResource(this, R.string.SLR);
        qbuName = ResourceUtils.getStringResource(this, R.string.QBU);


        // LMG, SMG, shotgun, pistol and melee names follow; each must be read before the entry
        // below that passes it.
        m249Name = ResourceUtils.getStringResource(this, R.string.M249);
        dp28Name = ResourceUtils.getStringResource(this, R.string.DP28);
        microUziName = ResourceUtils.getStringResource(this, R.string.MicroUZI);
        tommyGunName = ResourceUtils.getStringResource(this, R.string.TommyGun);
        ump9Name = ResourceUtils.getStringResource(this, R.string.UMP9);
        vectorName = ResourceUtils.getStringResource(this, R.string.Vector);
        s1897Name = ResourceUtils.getStringResource(this, R.string.S1897);
        s12kName = ResourceUtils.getStringResource(this, R.string.S12K);
        s686Name = ResourceUtils.getStringResource(this, R.string.S686);
        sawedOffName = ResourceUtils.getStringResource(this, R.string.SawedOff);
        flareGunName = ResourceUtils.getStringResource(this, R.string.FlareGun);
        vz61SkorpionName = ResourceUtils.getStringResource(this, R.string.VZ61Skorpion);
        p18cName= ResourceUtils.getStringResource(this, R.string.P18c);
        p92Name = ResourceUtils.getStringResource(this, R.string.P92);
        p1911Name = ResourceUtils.getStringResource(this, R.string.P1911);
        r1895Name = ResourceUtils.getStringResource(this, R.string.R1895);
        r45Name = ResourceUtils.getStringResource(this, R.string.R45);
        crowbarName = ResourceUtils.getStringResource(this, R.string.Crowbar);
        macheteName = ResourceUtils.getStringResource(this, R.string.Machete);
        sickleName = ResourceUtils.getStringResource(this, R.string.Sickle);
        panName = ResourceUtils.getStringResource(this, R.string.Pan);



        // Each category's entries are collected in their own list before the list is wrapped, so
        // the wrapper receives the complete list.
        ArrayList<WeaponItem> arWeapons = new ArrayList<>();
        // Twenty-four arguments per entry: the title, category label, fire mode, ammo label, the
        // localized text loaded above, fourteen more stat strings, and five drawable ids, the
        // first two of which are the same weapon image in every entry of this activity.
        arWeapons.add(new WeaponItem("AKM",AR_CATEGORY,FULL_AUTO_MODE, RIFLE_AMMO,
                akmName, "49", "715m/s", STANDARD_ROUNDS, "100-1000", "0.100s", "-",
                MAGAZINE,"2.900s","2.250s",UNCOMMON_RARITY,"115.10","80.60","69","51.80",
                R.mipmap.akm,R.mipmap.akm,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        // Where no constant exists, such as "Rare" or "9000", the literal is written inline;
        // values with units keep the unit inside the string, as in "940m/s".
        arWeapons.add(new WeaponItem("AUG",AR_CATEGORY,FULL_AUTO_MODE, SMALL_RIFLE_AMMO,
                augName, "43", "940m/s", "9000", "100-500", "0.08571s", "-",
                MAGAZINE,"3.6666s","3s","Rare","101","70.70","60.60","45.40",
                R.mipmap.aug,R.mipmap.aug,R.mipmap.x4scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("Groza",AR_CATEGORY,FULL_AUTO_MODE, RIFLE_AMMO,
                grozaName, "43", "715m/s", STANDARD_ROUNDS, "100-300", "0.080s", "-",
                MAGAZINE,"3.000s","2.250s","Rare","115.10","80.60","69","51.80",
                R.mipmap.groza,R.mipmap.groza,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.suppressor_ar_dmr_s12k));
        // M16A4 and G36C use "Single - Burst" instead of FULL_AUTO_MODE, and M16A4 passes "0.075"
        // as its eleventh argument where most rifles pass "-".
        arWeapons.add(new WeaponItem("M16A4",AR_CATEGORY,"Single - Burst", SMALL_RIFLE_AMMO,
                m16a4Name, "49", "900m/s", "8000", "100-500", "0.075s", "0.075",
                MAGAZINE,"2.200s","1.900s",UNCOMMON_RARITY,"101","70.70","60.60","45.40",
                R.mipmap.m16a4,R.mipmap.m16a4,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("M416",AR_CATEGORY,FULL_AUTO_MODE, SMALL_RIFLE_AMMO,
                m416Name, "43", "880m/s", "3500", "100-500", "0.0857s", "-",
                MAGAZINE,"2.100s","1.900s",UNCOMMON_RARITY,"101","70.70","60.60","-",
                R.mipmap.m416,R.mipmap.m416,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("SCAR-L",AR_CATEGORY,FULL_AUTO_MODE, SMALL_RIFLE_AMMO,
                scarlName, "43", "870m/s", "9000", "100-500", "0.096s", "-",
                MAGAZINE,"2.200s","1.900s",UNCOMMON_RARITY,"101","70.70","60.60","45.40",
                R.mipmap.scarl,R.mipmap.scarl,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        // "-" marks a stat with no value; QBZ95 passes it in five stat positions, so the adapter
        // receives the dash as text rather than an empty string or null.
        arWeapons.add(new WeaponItem("QBZ95",AR_CATEGORY,FULL_AUTO_MODE, SMALL_RIFLE_AMMO,
                qbz95Name, "43", "870m/s", "9000", "-", "-", "-",
                MAGAZINE,"-","-",COMMON_RARITY,"101","70.70","60.60","45.40",
                R.mipmap.qbz,R.mipmap.qbz,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("Beryl M762",AR_CATEGORY,FULL_AUTO_MODE, RIFLE_AMMO,
                berylM762Name, "47", "715m/s", STANDARD_ROUNDS, "-", "0.086s", "0.086",
                MAGAZINE,"2.9s","2.25s",UNCOMMON_RARITY,"110.40","70.30","66.20","49.70",
                R.mipmap.m762,R.mipmap.m762,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("MK47 Mutant",AR_CATEGORY,FULL_AUTO_MODE, RIFLE_AMMO,
                mk47MutantName, "49", "780m/s", "-", "-", "-", "-",
                MAGAZINE,"-","-",UNCOMMON_RARITY,"101","70.70","60.60","45.40",
                R.mipmap.mk47,R.mipmap.mk47,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        arWeapons.add(new WeaponItem("G36C",AR_CATEGORY,"Single - Burst", SMALL_RIFLE_AMMO,
                g36cName, "49", "870m/s", "-", "-", "-", "-",
                MAGAZINE,"-","-",UNCOMMON_RARITY,"101","70.70","60.60","45.40",
                R.mipmap.g36c,R.mipmap.g36c,R.mipmap.x6scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        // The three-argument constructor builds a category wrapper from a title, an icon id taken
        // from one of its members (the M416 image here) and the finished child list.
        categories.add(new WeaponItem(AR_CATEGORY,R.mipmap.m416,arWeapons));

        //sniper rifles

        ArrayList<WeaponItem> sniperRifles = new ArrayList<>();
        // Sniper entries use SINGLE_FIRE_MODE; the AWM is the only entry with ".300 Magnum" typed
        // inline as its ammo label.
        sniperRifles.add(new WeaponItem("AWM",SNIPER_CATEGORY,SINGLE_FIRE_MODE, ".300 Magnum",
                awmName, "120", "945m/s", "40000", "100", "1.85", "-",
                MAGAZINE,"4.600s","2.300s","Rare","300","210","180","135",
                R.mipmap.awm,R.mipmap.awm,R.mipmap.x15_scope,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        // KAR98K passes "One by One + Stripper" where most entries pass MAGAZINE, and "-" as its
        // fourteenth argument.
        sniperRifles.add(new WeaponItem("KAR98K",SNIPER_CATEGORY,SINGLE_FIRE_MODE, RIFLE_AMMO,
                kar98kName, "75", "760m/s", "16000", "100-500", "1.900s", "-",
                "One by One + Stripper","4.400s","-",UNCOMMON_RARITY,"187.50","131.20","112.50","84.30",
                R.mipmap.kar98,R.mipmap.kar98,R.mipmap.x15_scope,R.mipmap.cheek_pad_dmr_sr,R.mipmap.commpensator));
        sniperRifles.add(new WeaponItem("M24",SNIPER_CATEGORY,SINGLE_FIRE_MODE, RIFLE_AMMO,
                m24Name, "79", "790m/s", "20000", "100-100", "1.800s", "-",
                MAGAZINE,"4.20s","1.80s",UNCOMMON_RARITY,"197.50","138.20","118.50","88.80",
                R.mipmap.m24,R.mipmap.m24,R.mipmap.x15_scope,R.mipmap.cheek_pad_dmr_sr,R.mipmap.commpensator));
        // VSS passes 0 as its third drawable id where the other sniper entries pass a scope image;
        // 0 is Android's null resource id, not an image.
        sniperRifles.add(new WeaponItem("VSS",SNIPER_CATEGORY,SINGLE_FIRE_MODE, NINE_MM_AMMO,
                vssName, "41", "330m/s", "20000", "100-200", "0.086s", "-",
                MAGAZINE,"2.900s","2.100s",UNCOMMON_RARITY,"96.30","67.40","57.80","43.30",
                R.mipmap.vss,R.mipmap.vss,0,R.mipmap.cheek_pad_dmr_sr,R.mipmap.extended_mag_smg));
        // The wrapper is titled with the same SNIPER_CATEGORY string its entries carry as their
        // category label, with the AWM image as icon.
        categories.add(new WeaponItem(SNIPER_CATEGORY,R.mipmap.awm,sniperRifles));

        //DMRs
        ArrayList<WeaponItem> dmrWeapons = new ArrayList<>();
        // DMR entries carry the literal label "DMR", while the wrapper below is titled "DMRs", so
        // the category title and the entry labels differ.
        dmrWeapons.add(new WeaponItem("Mini 14","DMR","Semi Auto", SMALL_RIFLE_AMMO,
                mini14Name, "46", "990m/s", STANDARD_ROUNDS, "100-200", "0.13333s", "-",
                MAGAZINE,"3.600s","2.700s",UNCOMMON_RARITY,"108.10","75.60","64.80","48.60",
                R.mipmap.mini14,R.mipmap.mini14,R.mipmap.x8_scope,R.mipmap.commpensator,R.mipmap.extended_mag_smg));
        dmrWeapons.add(new WeaponItem("MK 14","DMR","Semi Auto - Full Auto", RIFLE_AMMO,
                mk14Name, "61", "853m/s", "20000", "100-800", "0.90s", "-",
                MAGAZINE,"3.683s","2.783s",UNCOMMON_RARITY,"143.30","100.30","86","64.50",
                R.mipmap.mk14,R.mipmap.mk14,R.mipmap.x8_scope,R.mipmap.commpensator,R.mipmap.extended_mag_smg));
        dmrWeapons.add(new WeaponItem("SKS","DMR","Semi Auto", RIFLE_AMMO,
                sksName, "53", "800m/s", "20000", "100-300", "0.90s", "-",
                MAGAZINE,"4.550s","3.100s",UNCOMMON_RARITY,"124.50","87.10","74.70","56",
                R.mipmap.sks,R.mipmap.sks,R.mipmap.x8_scope,R.mipmap.commpensator,R.mipmap.extended_mag_smg));
        dmrWeapons.add(new WeaponItem("SLR","DMR","Semi Auto", RIFLE_AMMO,
                slrName, "58", "840m/s", "20000", "100-500", "0.100s", "-",
                MAGAZINE,"3.683s","2.783s",UNCOMMON_RARITY,"136.30","95.40","81.70","61.3",
                R.mipmap.slr,R.mipmap.slr,R.mipmap.x8_scope,R.mipmap.commpensator,R.mipmap.extended_mag_smg));
        dmrWeapons.add(new WeaponItem("QBU","DMR","Semi Auto", SMALL_RIFLE_AMMO,
                qbuName, "48", "945m/s", STANDARD_ROUNDS, "-", "-", "-",
                MAGAZINE,"-","-",UNCOMMON_RARITY,"112.30","78.60","67.30","50.50",
                R.mipmap.qbu,R.mipmap.qbu,R.mipmap.x8_scope,R.mipmap.commpensator,R.mipmap.extended_mag_smg));
        // DMR wrapper uses the Mini 14 image as its icon.
        categories.add(new WeaponItem("DMRs",R.mipmap.mini14,dmrWeapons));

        //Light Machine Guns
        ArrayList<WeaponItem> lmgWeapons = new ArrayList<>();
        // Both LMG entries pass 0 for all three trailing drawable ids, so only their two weapon
        // image ids refer to real images.
        lmgWeapons.add(new WeaponItem("M249","LMG","Full Auto", SMALL_RIFLE_AMMO,
                m249Name, "45", "915m/s", STANDARD_ROUNDS, "100-500", "0.075s", "-",
                MAGAZINE,"8.20s","7.10s","Rare","103.40","72.40","62.0","46.50",
                R.mipmap.m249,R.mipmap.m249,0,0,0));
        lmgWeapons.add(new WeaponItem("DP28","LMG","Full Auto", RIFLE_AMMO,
                dp28Name, "51", "715m/s", STANDARD_ROUNDS, "100-1000", "0.109","-",
                MAGAZINE,"5.5s","4.5s",UNCOMMON_RARITY,"117.30","82.10","70.30","52.70",
                R.mipmap.dp28,R.mipmap.dp28,0,0,0));
        categories.add(new WeaponItem("Light Machine Guns",R.mipmap.m249,lmgWeapons));

        //Sub Machine Guns
        ArrayList<WeaponItem> smgWeapons = new ArrayList<>();
        // SMG entries type their shared fire mode "Semi auto - Full Auto" inline rather than
        // through a constant.
        smgWeapons.add(new WeaponItem("Micro UZI","SMG","Semi auto - Full Auto", NINE_MM_AMMO,
                microUziName, "26", "350m/s", "5000", "100-200", "0.048s", "-",
                MAGAZINE,"3.100s","2.500s",COMMON_RARITY,"46.80","32.70","28.0","21",
                R.mipmap.microuzi,R.mipmap.microuzi,R.mipmap.stock_for_micro_uzi,R.mipmap.extended_mag_smg,R.mipmap.commpensator));
        smgWeapons.add(new WeaponItem("Tommy Gun","SMG","Semi auto - Full Auto", "0.45ACP",
                tommyGunName, "40", "280m/s", "7000", "100-200", "0.086s", "-",
                MAGAZINE,"3.450s","2.850s",UNCOMMON_RARITY,"72","50.40","43.10","32.40",
                R.mipmap.tommygun,R.mipmap.tommygun,R.mipmap.suppressor_ar_dmr_s12k,
                R.mipmap.extended_mag_smg,R.mipmap.verticalforegrip));
        smgWeapons.add(new WeaponItem("UMP9","SMG","Semi auto - Full Auto", "0.45ACP",
                ump9Name, "39", "400m/s", "7000", "100-300", "0.092s", "0.085",
                MAGAZINE,"3.100s","2.550s",COMMON_RARITY,"70.20","49.10","42.10","31.50",
                R.mipmap.ump9,R.mipmap.ump9,R.mipmap.x4scope,R.mipmap.extended_mag_smg,R.mipmap.halfgrip));
        smgWeapons.add(new WeaponItem("Vector","SMG","Semi auto - Full Auto", "0.45ACP",
                vectorName, "34", "300m/s", "7000", "50-50", "0.055s", "0.0545",
                MAGAZINE,"2.200s","2.100s",UNCOMMON_RARITY,"61.20","42.80","36.70","27.50",
                R.mipmap.vector,R.mipmap.vector,R.mipmap.x2_aim_point_scope,
                R.mipmap.extended_mag_smg,R.mipmap.halfgrip));
        // SMG wrapper uses the UMP9 image as its icon.
        categories.add(new WeaponItem("Sub Machine Guns",R.mipmap.ump9,smgWeapons));

        //Shot Guns
        ArrayList<WeaponItem> shotgunWeapons = new ArrayList<>();
        // Shotgun stat strings carry a "*9" suffix inside the text, such as "34.10 *9"; it is
        // stored as typed and never multiplied here, and the space before the asterisk appears
        // only in each entry's first value.
        shotgunWeapons.add(new WeaponItem("S1897","Shot Gun",
                "Semi auto", "12 Gauge", s1897Name, "24",
                "360m/s", "5000", "25-25", "0.750s", "-",
                "One by One", "0.635s", "0.715s", COMMON_RARITY,
                "34.10 *9", "23.90*9", "20.50*9", "15.30*9",
                R.mipmap.s1897, R.mipmap.s1897, 0, 0, 0
        ));
        shotgunWeapons.add(new WeaponItem("S12K", "Shot Gun", "Semi auto",
                 "12 Gauge", s12kName,"22",
                "305m/s", "5000", "25-25", "0.250s", "-",
                MAGAZINE, "3.000s", "2.400s", COMMON_RARITY,
                "20.90 *9", "14.60*9", "12.50*9", "9.40*9",
                R.mipmap.s12k, R.mipmap.s12k, R.mipmap.x6scope, R.mipmap.commpensator,R.mipmap.extended_mag_smg
        ));
        // S686 passes "Fixed(50m)" where the other shotguns give a range like "25-25", and uses
        // "3.000s" for both its thirteenth and fourteenth arguments.
        shotgunWeapons.add(new WeaponItem("S686", "Shot Gun", "Semi auto",
                "12 Gauge", s686Name, "24",
                "370m/s", "5000", "Fixed(50m)", "0.200s", "-",
                MAGAZINE, "3.000s", "3.000s", COMMON_RARITY, "34.70 *9",
                "24.30*9", "20.80*9", "15.60*9", R.mipmap.s686, R.mipmap.s686,
                0, 0, 0
        ));
        // Sawed Off fills most stat positions with "-", keeping only its labels, the sixth
        // argument "20", its rarity, the four "*9" strings and its images.
        shotgunWeapons.add(new WeaponItem("Sawed Off", "Shot Gun", "Semi auto",
                "12 Gauge", sawedOffName, "20",
                "-", "-", "-", "-", "-",
                "One by One", "-", "-", UNCOMMON_RARITY, "29.80 *9", "20.90*9",
                "17.90*9", "13.40*9", R.mipmap.sawedoff, R.mipmap.sawedoff, 0, 0, 0

        ));
        categories.add(new WeaponItem("Shot Guns", R.mipmap.s12k, shotgunWeapons));

        // Pistols
        ArrayList<WeaponItem> pistolWeapons = new ArrayList<>();
        // Flare Gun passes empty strings for fire mode and ammo rather than "-", and its
        // thirteenth and fourteenth arguments are "3.5" without the s suffix used elsewhere.
        pistolWeapons.add(new WeaponItem("Flare Gun","Pistol", "", "", flareGunName, "-", "-",
                "-", "-", "-", "-", "One by One",
                "3.5", "3.5", "Rare",  "-", "-",
                "-", "-", R.mipmap.flaregun, R.mipmap.flaregun, 0, 0, 0));
        // The pistol list mixes two category labels, "Machine Pistol" for VZ.61 Skorpion and P18c
        // and "Pistol" for the rest, all under one wrapper.
        pistolWeapons.add(new WeaponItem("VZ.61 Skorpion","Machine Pistol", "Single - Auto", NINE_MM_AMMO, vz61SkorpionName, "22",
                "350m/s", "5000", "100-100", "0.070588s", "-",
                MAGAZINE, "3.100s", "2.500s", UNCOMMON_RARITY,
                "44", "30.80", "26.40", "19.80",R.mipmap.skorpion, R.mipmap.skorpion,
                R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.angled_fore_grip_ar_smg_dmr, R.mipmap.extended_mag_smg));
        pistolWeapons.add(new WeaponItem("P18c", "Machine Pistol", "Semi Auto - Full Auto", NINE_MM_AMMO,
                p18cName, "23",
                "370m/s", "7000", "50-50", "0.06s", "-", MAGAZINE,
                "2.00s", "1.700s", UNCOMMON_RARITY,
                "44.90", "31.40", "26.90", "20.20", R.mipmap.p18c,
                R.mipmap.p18c, R.mipmap.suppressor_ar_dmr_s12k,
                R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        pistolWeapons.add(new WeaponItem("P92", "Pistol",
                "Single - Auto", NINE_MM_AMMO, p92Name, "35",
                "380m/s", "7000", "50-50", "0.090s", "-",
                MAGAZINE, "2.00s", "1.700s", UNCOMMON_RARITY,
                "69.10", "48.40", "41.40", "31.10",R.mipmap.p92, R.mipmap.p92,
                R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        pistolWeapons.add(new WeaponItem("P1911", "Pistol", "Single - Auto",
                "0.45ACP", p1911Name, "41",
                "250m/s", "6000", "50-50", "0.110s", "-",
                MAGAZINE, "2.00s", "1.800s", COMMON_RARITY,
                "81.20", "56.80", "48.70", "36.50", R.mipmap.p1911, R.mipmap.p1911,
                R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg
        ));
        // R1895 passes RIFLE_AMMO as its ammo label, the same constant the AKM uses.
        pistolWeapons.add(new WeaponItem("R1895", "Pistol", "Single - Auto",
                RIFLE_AMMO, r1895Name, "55",
                "330m/s", "8000", "50-50", "0.400s", "-",
                "One by One", "6.250s", "-", COMMON_RARITY,
                "109.60", "76.70", "65.70", "49.30", R.mipmap.r1895, R.mipmap.r1895,
                R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg
        ));
        pistolWeapons.add(new WeaponItem("R45", "Pistol", "Single - Auto",
                "0.45ACP", r45Name, "55",
                "330m/s", "8000", "50-50", "0.25s", "-",
                "One by One", "3.200s", "3.200s", UNCOMMON_RARITY,
                "109.60", "76.70", "65.70", "49.30", R.mipmap.r45, R.mipmap.r45,
                R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg
        ));
        // The pistol wrapper takes the Skorpion image as its icon, an entry labelled "Machine
        // Pistol" rather than "Pistol".
        categories.add(new WeaponItem("Pistols", R.mipmap.skorpion, pistolWeapons));

        //Melee Weapons

        ArrayList<WeaponItem> meleeWeapons = new ArrayList<>();
        // Punch and Jumping Punch pass "-" for the category label and the localized text, since no
        // string resource is loaded for them, and their only number is the sixth argument.
        meleeWeapons.add(new WeaponItem("Punch", "-", "-", "-", "-", "18",
                "-", "-", "-", "-", "-", "One by One",
                "-", "-", "-", "-", "-","-",
                "-", R.mipmap.punch, R.mipmap.punch, 0, 0, 0
        ));
        meleeWeapons.add(new WeaponItem("Jumping Punch", "-", "-", "-", "-", "38",
                "-", "-", "-", "-", "-", "One by One", "-",
                "-", "-", "-", "-",
                "-", "-", R.mipmap.jumpingpunch, R.mipmap.jumpingpunch, 0, 0, 0
        ));
        // Crowbar, Machete, Sickle and Pan use the "Melee" label and put their numbers in the four
        // stat strings before the images, leaving the sixth argument as "-", the reverse of the
        // two punch entries.
        meleeWeapons.add(new WeaponItem("Crowbar", "Melee", "-", "-", crowbarName,
                "-", "-", "-", "-", "-", "-",
                "One by One", "-", "-", "-", "90", "62.90",
                "54", "40.50", R.mipmap.crowbar, R.mipmap.crowbar, 0, 0, 0
        ));
        meleeWeapons.add(new WeaponItem("Machete", "Melee", "-", "-", macheteName, "-",
                "-", "-", "-", "-", "-", "One by One",
                "-", "-", "-", "150", "105", "90",
                "67.50", R.mipmap.machete, R.mipmap.machete, 0, 0, 0
        ));
        meleeWeapons.add(new WeaponItem("Sickle", "Melee", "-",
                "-", sickleName, "-", "-", "-",
                "-", "-", "-", "One by One", "-",
                "-","-", "150", "105", "90",
                "67.50", R.mipmap.sickle, R.mipmap.sickle, 0, 0, 0
        ));
        meleeWeapons.add(new WeaponItem("Pan","Melee", "-", "-", panName, "-", "-",
                "-", "-", "-", "-", "One by One", "-", "-",
                "-", "200", "140", "120", "90", R.mipmap.pan, R.mipmap.pan,
                0, 0, 0
        ));
        // The melee list is registered with the pan icon.
        categories.add(new WeaponItem("Melee Weapons", R.mipmap.pan, meleeWeapons));

        // The adapter is created only after all eight wrappers are in categories, so the grid gets
        // the complete set from its first layout.
        weaponAdapter = new WeaponAdapter(this, categories);
        guideRecyclerView.setAdapter(weaponAdapter);

        // Delegates to onBackPressed, so the on-screen back icon behaves like the system back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    /**
     * Runs after onCreate and again whenever the screen returns to the foreground, so an
     * interstitial is requested on every resume, not once per launch.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).showInterstitialAd(this, new AdManager.AdCallback() {
            // Both callbacks are empty, so opening or closing the interstitial changes nothing on
            // this screen.
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }
        } , AdManager.INTERSTITIAL_AD_UNIT_ID);
    }
}
