/*
 * Maps string names to int ids as public static fields and has no behaviour of its own.
 */
package app.location;

public final class StringIds {
	/**
	 * The fields are not final, so any code can reassign an id at runtime and readers see the
	 * current value. Ids rise by one within a run of fields, here from 2131820544 to 2131820570,
	 * and jump between runs, so a value cannot be derived from a field's position.
	 */
	public static int abc_action_bar_home_description = 2131820544;
	public static int abc_action_bar_up_description = 2131820545;
	public static int abc_action_menu_overflow_description = 2131820546;
	public static int abc_action_mode_done = 2131820547;
	public static int abc_activity_chooser_view_see_all = 2131820548;
	public static int abc_activitychooserview_choose_application = 2131820549;
	public static int abc_capital_off = 2131820550;
	public static int abc_capital_on = 2131820551;
	public static int abc_menu_alt_shortcut_label = 2131820552;
	public static int abc_menu_ctrl_shortcut_label = 2131820553;
	public static int abc_menu_delete_shortcut_label = 2131820554;
	public static int abc_menu_enter_shortcut_label = 2131820555;
	public static int abc_menu_function_shortcut_label = 2131820556;
	public static int abc_menu_meta_shortcut_label = 2131820557;
	public static int abc_menu_shift_shortcut_label = 2131820558;
	public static int abc_menu_space_shortcut_label = 2131820559;
	public static int abc_menu_sym_shortcut_label = 2131820560;
	public static int abc_prepend_shortcut_label = 2131820561;
	public static int abc_search_hint = 2131820562;
	public static int abc_searchview_description_clear = 2131820563;
	public static int abc_searchview_description_query = 2131820564;
	public static int abc_searchview_description_search = 2131820565;
	public static int abc_searchview_description_submit = 2131820566;
	public static int abc_searchview_description_voice = 2131820567;
	public static int abc_shareactionprovider_share_with = 2131820568;
	public static int abc_shareactionprovider_share_with_application = 2131820569;
	public static int abc_toolbar_collapse_description = 2131820570;
	/**
	 * After a jump from 2131820570 to 2131820579, this run continues consecutively up to
	 * 2131820596 at common_signin_button_text_long.
	 */
	public static int common_google_play_services_enable_button = 2131820579;
	public static int common_google_play_services_enable_text = 2131820580;
	public static int common_google_play_services_enable_title = 2131820581;
	public static int common_google_play_services_install_button = 2131820582;
	public static int common_google_play_services_install_text = 2131820583;
	public static int common_google_play_services_install_title = 2131820584;
	public static int common_google_play_services_notification_channel_name = 2131820585;
	public static int common_google_play_services_notification_ticker = 2131820586;
	public static int common_google_play_services_unknown_issue = 2131820587;
	public static int common_google_play_services_unsupported_text = 2131820588;
	public static int common_google_play_services_update_button = 2131820589;
	public static int common_google_play_services_update_text = 2131820590;
	public static int common_google_play_services_update_title = 2131820591;
	public static int common_google_play_services_updating_text = 2131820592;
	public static int common_google_play_services_wear_update_text = 2131820593;
	public static int common_open_on_phone = 2131820594;
	public static int common_signin_button_text = 2131820595;
	public static int common_signin_button_text_long = 2131820596;
	/**
	 * Another jump, from 2131820596 to 2131820664, starts this pair. The next field skips from
	 * 2131820665 to 2131820668, and the three after it continue consecutively to 2131820672.
	 */
	public static int location_permission_name_for_title = 2131820664;
	public static int location_permission_settings_message = 2131820665;
	public static int permission_not_available_message = 2131820668;
	public static int permission_not_available_open_settings_option = 2131820669;
	public static int permission_not_available_title = 2131820670;
	public static int search_menu_title = 2131820671;
	public static int status_bar_notification_info_overflow = 2131820672;
	private StringIds() {
		// private constructor to prevent instantiation
	}
}
