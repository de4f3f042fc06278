/*
 * Shows WeaponItem tiles in a RecyclerView and turns taps into dialogs. A tile whose children list
 * is set opens a dialog holding a fresh two-column WeaponAdapter over those children, so a tap
 * there makes the same choice again one level down. A tile without children opens the stats
 * dialog, which pairs LABELS with the weapon's texts line by line and then adds its drawables.
 * Every dialog is built in code on the adapter's context and is not kept after show.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.queen.battleground.mobile.india.R;

import java.util.ArrayList;

import models.WeaponItem;

/**
 * Grid of weapon tiles. Tapping a category opens a dialog with its weapons; tapping a weapon
 * opens a dialog with its stats and images.
 */
public class WeaponAdapter extends RecyclerView.Adapter<WeaponAdapter.ViewHolder> {
    /**
     * Position i here labels position i of the values array built in showStats; both hold 19
     * entries in the same order. Adding a stat means adding it to both at the same index, or lines
     * are mislabelled or the loop reads past the values.
     */
    public static final String[] LABELS = {"Name", "Category", "Fire mode", "Ammo", "About",
            "Damage", "Bullet speed", "Impact power", "Range", "Time between shots", "Burst delay",
            "Reload method", "Reload time", "Tactical reload", "Rarity", "Head damage",
            "Body damage", "Arm damage", "Leg damage"};

    public Context context;
    public ArrayList<WeaponItem> items;

    public WeaponAdapter(Context context, ArrayList<WeaponItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.weapon_icon);
            title = itemView.findViewById(R.id.weapon_title);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.weapon_tile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final WeaponItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // children is the only thing that tells a category from a weapon, so an empty but
                // non-null list still opens an empty grid.
                if (item.children != null) {
                    showWeapons(item);
                } else {
                    showStats(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Opens a dialog with a two-column grid of the category's weapons. */
    public void showWeapons(WeaponItem category) {
        RecyclerView list = new RecyclerView(context);
        list.setBackgroundColor(context.getResources().getColor(R.color.background));
        list.setLayoutManager(new GridLayoutManager(context, 2));
        // The nested adapter gets the same context, so its taps open further dialogs stacked over
        // this one.
        list.setAdapter(new WeaponAdapter(context, category.children));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(list);
        dialog.show();
    }

    /** Opens a dialog listing the weapon's texts as "Label: value", then its non-zero images. */
    public void showStats(WeaponItem weapon) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.weapon_stats);
        LinearLayout statsList = dialog.findViewById(R.id.stats_list);

        String[] values = {weapon.name, weapon.category, weapon.fireMode, weapon.ammo,
                weapon.about, weapon.damage, weapon.bulletSpeed, weapon.impactPower, weapon.range,
                weapon.timeBetweenShots, weapon.burstDelay, weapon.reloadMethod,
                weapon.reloadTime, weapon.tacticalReload, weapon.rarity, weapon.headDamage,
                weapon.bodyDamage, weapon.armDamage, weapon.legDamage};
        int textColor = context.getResources().getColor(R.color.text);
        for (int i = 0; i < LABELS.length; i++) {
            TextView line = new TextView(context);
            line.setTextColor(textColor);
            line.setPadding(0, 4, 0, 4);
            // For i = 3 this gives "Ammo: " followed by weapon.ammo; string concatenation prints a
            // null text as the word null.
            line.setText(LABELS[i] + ": " + values[i]);
            statsList.addView(line);
        }

        // The tile icon comes first, so it is repeated at the top of the images, followed by the
        // main image and the three attachments in order.
        int[] images = {weapon.icon, weapon.image, weapon.attachment1, weapon.attachment2,
                weapon.attachment3};
        for (int id : images) {
            // 0 means no image for that slot.
            if (id == 0) {
                continue;
            }
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(id);
            imageView.setPadding(0, 8, 0, 8);
            statsList.addView(imageView);
        }

        dialog.show();
    }
}
