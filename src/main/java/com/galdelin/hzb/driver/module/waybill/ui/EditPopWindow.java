/*
 * Popup holding the navigation options, inflated from pop_navigation_setting. The constructor
 * looks up every option view into a public field and then paints each one from the given
 * NavigationState with one of three styles. The four route choices use preference, broadcast and
 * orientation use outlined, and the day/night group uses filled. Because the fields are public,
 * the owner can reach and restyle any option after construction.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.NavigationState;

/**
 * Navigation settings sheet of CustomAmapRouteNaviActivity: route preferences, broadcast mode,
 * map orientation, day/night mode and auto zoom. It only shows the current NavigationState; the
 * activity wires every option's click and applies it.
 */
public class EditPopWindow extends PopupWindow {
    /**
     * Route preference options; several can be highlighted at once, since each one reads its own
     * flag.
     */
    public TextView congestion;
    public TextView cost;
    public TextView avoid_high_speed;
    public TextView high_speed;
    /**
     * Broadcast mode options; exactly one is outlined when the mode is 0, 1 or 2, and none for any
     * other value.
     */
    public TextView detailed_broadcast;
    public TextView concise_broadcast;
    public TextView mute;
    /**
     * Orientation options; naviMode 0 or 1 marks one of them, and any other value marks neither.
     */
    public TextView car_upwards;
    public TextView north_upwards;
    /**
     * Day/night group: automatic takes precedence over nightMode, so exactly one of the three is
     * filled for any state.
     */
    public TextView automatic;
    public TextView day;
    public TextView night;
    public CompoundButton scale_switch;
    public Button saveBt;

    /**
     * Kept only to resolve drawables in preference, the one styling helper that needs a Context.
     */
    private final Context mContext;

    public EditPopWindow(Context context, NavigationState state) {
        // Inflated with a null parent, so the layout_width and layout_height attributes on the XML
        // root are not applied.
        super(LayoutInflater.from(context).inflate(R.layout.pop_navigation_setting, null));
        mContext = context;
        // getContentView returns the view just passed to super, so every lookup searches the
        // inflated layout.
        View root = getContentView();
        congestion = root.findViewById(R.id.congestion);
        cost = root.findViewById(R.id.cost);
        avoid_high_speed = root.findViewById(R.id.avoid_high_speed);
        high_speed = root.findViewById(R.id.high_speed);
        detailed_broadcast = root.findViewById(R.id.detailed_broadcast);
        concise_broadcast = root.findViewById(R.id.concise_broadcast);
        mute = root.findViewById(R.id.mute);
        car_upwards = root.findViewById(R.id.car_upwards);
        north_upwards = root.findViewById(R.id.north_upwards);
        automatic = root.findViewById(R.id.automatic);
        day = root.findViewById(R.id.day);
        night = root.findViewById(R.id.night);
        scale_switch = root.findViewById(R.id.scale_switch);
        saveBt = root.findViewById(R.id.save_bt);
        // Runs last, after every field is bound, because it touches all of them.
        showState(state);
    }

    /** Marks the chosen options the same way the activity's click handlers do. */
    private void showState(NavigationState state) {
        preference(congestion, state.isCongestion(), R.mipmap.congestion_light, R.mipmap.congestion);
        preference(cost, state.isCost(), R.mipmap.cost_light, R.mipmap.cost);
        preference(avoid_high_speed, state.isAvoidHighSpeed(), R.mipmap.avoid_high_speed_light, R.mipmap.avoid_high_speed);
        preference(high_speed, state.isHighSpeed(), R.mipmap.high_speed_light, R.mipmap.high_speed);
        // Broadcast mode 2 detailed, 1 concise, 0 mute.
        outlined(detailed_broadcast, state.getBroadcastMode() == 2);
        outlined(concise_broadcast, state.getBroadcastMode() == 1);
        outlined(mute, state.getBroadcastMode() == 0);
        // Navi mode 0 car-up, 1 north-up.
        outlined(car_upwards, state.getNaviMode() == 0);
        outlined(north_upwards, state.getNaviMode() == 1);
        filled(automatic, state.isAutoNightMode());
        // With auto off, nightMode chooses between day and night; for example, auto false and
        // night true fills only night.
        filled(day, !state.isAutoNightMode() && !state.isNightMode());
        filled(night, !state.isAutoNightMode() && state.isNightMode());
        scale_switch.setChecked(state.isAutoChangeZoom());
    }

    /**
     * A selected option gets the blue background, white text and the light icon; an unselected one
     * gets grey, black text and the plain icon. Only the top drawable is passed, so the left,
     * right and bottom drawables are cleared.
     */
    private void preference(TextView view, boolean selected, int lightIcon, int icon) {
        view.setBackgroundResource(selected ? R.color.blue_4a90e2 : R.color.color_E6E6E6);
        view.setTextColor(Color.parseColor(selected ? "#ffffff" : "#000000"));
        view.setCompoundDrawablesWithIntrinsicBounds(null,
                ContextCompat.getDrawable(mContext, selected ? lightIcon : icon), null, null);
    }

    /**
     * Outlined style: blue stroke and blue text when selected, black stroke and black text
     * otherwise.
     */
    private static void outlined(TextView view, boolean selected) {
        view.setBackgroundResource(selected ? R.drawable.blue_stroke_bg : R.drawable.black_stroke_bg);
        view.setTextColor(Color.parseColor(selected ? "#4A90E2" : "#000000"));
    }

    /**
     * Filled style: solid blue with white text when selected. An unselected option keeps a blue
     * stroke with blue text, so the group stays blue either way.
     */
    private static void filled(TextView view, boolean selected) {
        view.setBackgroundResource(selected ? R.drawable.blue_solid_bg : R.drawable.blue_stroke_bg);
        view.setTextColor(Color.parseColor(selected ? "#ffffff" : "#4A90E2"));
    }
}
