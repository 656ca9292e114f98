package app.resources.dimen;

/**
 * Table of named int constants. Every field is static, so values are read through the class and
 * never need an instance.
 */
public final class Dimens {

    /**
     * Decimal and hex literals are mixed. 2131165281 equals 0x7f070061, so both forms can be
     * compared directly.
     */
    public static final int compat_button_inset_horizontal_material = 2131165281;
    public static final int compat_button_inset_vertical_material = 2131165282;
    public static final int compat_button_padding_horizontal_material = 2131165283;
    public static final int compat_button_padding_vertical_material = 2131165284;
    public static final int compat_control_corner_material = 2131165285;
    public static final int compat_notification_large_icon_max_height = 2131165286;
    public static final int compat_notification_large_icon_max_width = 2131165287;
    /**
     * These three are blank finals set in the static block, so they are not compile-time
     * constants: they cannot be switch case labels or annotation values, and callers read them at
     * run time instead of inlining them.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700b2;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700b3;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700b4;
    public static final int notification_action_icon_size = 0x7f0700ec;
    public static final int notification_action_text_size = 0x7f0700ed;
    public static final int notification_big_circle_margin = 0x7f0700ee;
    public static final int notification_content_margin_start = 0x7f0700ef;
    public static final int notification_large_icon_height = 0x7f0700f0;
    public static final int notification_large_icon_width = 0x7f0700f1;
    public static final int notification_main_column_padding_top = 0x7f0700f2;
    public static final int notification_media_narrow_margin = 0x7f0700f3;
    public static final int notification_right_icon_size = 0x7f0700f4;
    public static final int notification_right_side_padding_top = 0x7f0700f5;
    public static final int notification_small_icon_background_padding = 0x7f0700f6;
    public static final int notification_small_icon_size_as_large = 0x7f0700f7;
    public static final int notification_subtext_size = 0x7f0700f8;
    public static final int notification_top_pad = 0x7f0700f9;
    public static final int notification_top_pad_large_text = 0x7f0700fa;

    static {
        // Each blank final must be assigned exactly once here, or the class will not compile.
        // 2131165351 is 0x7f0700a7.
        fastscroll_default_thickness = 2131165351;
        fastscroll_margin = 2131165352;
        fastscroll_minimum_range = 2131165353;
    }

}
