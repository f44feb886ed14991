package resources;

import com.zenverex.mijiemojiapp.R;

/** The layouts' resource ids under the names that the view bindings use. */
public final class LayoutIds {
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_web_view = R.layout.activity_web_view;
    public static final int fragment_category = R.layout.fragment_category;
    public static final int fragment_create = R.layout.fragment_create;
    public static final int fragment_customer_service = R.layout.fragment_customer_service;
    public static final int fragment_emoji_preview = R.layout.fragment_emoji_preview;
    public static final int fragment_feedback = R.layout.fragment_feedback;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_login = R.layout.fragment_login;
    public static final int fragment_mine = R.layout.fragment_mine;
    public static final int fragment_my_emojis = R.layout.fragment_my_emojis;
    public static final int fragment_settings = R.layout.fragment_settings;
    public static final int fragment_web_view = R.layout.fragment_web_view;
}
