/*
 * Data holder for the weapons screen, built through one of two constructors. The long one fills
 * every weapon text and drawable and uses the name as the tile title; the short one makes a
 * category with a title, an icon and a child list. WeaponAdapter tells the two kinds apart only by
 * whether children is null, and shows the texts in the order of its LABELS array.
 */
package models;

import java.util.ArrayList;

/**
 * One tile in the weapons grid: either a category (children set) or a single weapon
 * (children null, stats and images set).
 */
public class WeaponItem {
    // Tile text and icon, used by both kinds.
    public String title;
    public int icon;
    // The weapons of a category; null for a weapon.
    public ArrayList<WeaponItem> children;

    // Weapon texts, in the order the constructor takes them.
    public String name, category, fireMode, ammo, about, damage, bulletSpeed, impactPower, range;
    public String timeBetweenShots, burstDelay, reloadMethod, reloadTime, tacticalReload, rarity;
    public String headDamage, bodyDamage, armDamage, legDamage;

    // Weapon drawables; 0 means none.
    public int image, attachment1, attachment2, attachment3;

    public WeaponItem(String name, String category, String fireMode, String ammo, String about,
                      String damage, String bulletSpeed, String impactPower, String range,
                      String timeBetweenShots, String burstDelay, String reloadMethod,
                      String reloadTime, String tacticalReload, String rarity, String headDamage,
                      String bodyDamage, String armDamage, String legDamage,
                      int icon, int image, int attachment1, int attachment2, int attachment3) {
        // The title is copied from the name at construction, so changing name later does not
        // change the tile text.
        this.title = name;
        this.name = name;
        this.category = category;
        this.fireMode = fireMode;
        this.ammo = ammo;
        this.about = about;
        this.damage = damage;
        this.bulletSpeed = bulletSpeed;
        this.impactPower = impactPower;
        this.range = range;
        this.timeBetweenShots = timeBetweenShots;
        this.burstDelay = burstDelay;
        this.reloadMethod = reloadMethod;
        this.reloadTime = reloadTime;
        this.tacticalReload = tacticalReload;
        this.rarity = rarity;
        this.headDamage = headDamage;
        this.bodyDamage = bodyDamage;
        this.armDamage = armDamage;
        this.legDamage = legDamage;
        this.icon = icon;
        this.image = image;
        this.attachment1 = attachment1;
        this.attachment2 = attachment2;
        this.attachment3 = attachment3;
    }

    /**
     * A category leaves every weapon text null and every drawable 0; children must be non-null for
     * the tile to act as a category, since a null list makes a tap open the stats dialog.
     */
    public WeaponItem(String title, int icon, ArrayList<WeaponItem> children) {
        this.title = title;
        this.icon = icon;
        this.children = children;
    }
}
