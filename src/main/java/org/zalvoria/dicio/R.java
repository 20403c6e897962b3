package org.zalvoria.dicio;

public final class R {
    private R() {
    }

    public static final class string {
        public static int action_text_input = 2131623963;
        public static int action_voice_input = 2131623964;
        public static int all_skills_disabled_description = 2131623965;
        public static int all_skills_disabled_title = 2131623966;
        public static int android_tts_error = 2131623967;
        public static int android_tts_unsupported_language = 2131623968;
        public static int app_name = 2131623970;
        public static int back = 2131623972;
        public static int clear = 2131623980;
        public static int copied_to_clipboard = 2131623983;
        public static int copy_to_clipboard = 2131623984;
        public static int disable = 2131623987;
        public static int done = 2131623988;
        public static int download = 2131623989;
        public static int downloaded = 2131623990;
        public static int drawer_close = 2131623991;
        public static int drawer_header_subtitle = 2131623992;
        public static int drawer_open = 2131623993;
        public static int error_copy_formatted = 2131623995;
        public static int error_crash_log_headline = 2131623996;
        public static int error_details_headline = 2131623997;
        public static int error_details_labels = 2131623998;
        public static int error_downloading = 2131623999;
        public static int error_github_notice = 2131624000;
        public static int error_loading = 2131624001;
        public static int error_report = 2131624002;
        public static int error_report_channel_description = 2131624003;
        public static int error_report_channel_id = 2131624004;
        public static int error_report_channel_name = 2131624005;
        public static int error_report_github = 2131624006;
        public static int error_report_notification_title = 2131624007;
        public static int error_report_notification_toast = 2131624008;
        public static int error_sorry = 2131624009;
        public static int error_title = 2131624010;
        public static int error_unzipping = 2131624011;
        public static int eval_fatal_error = 2131624012;
        public static int eval_missing_permissions = 2131624013;
        public static int eval_network_error = 2131624014;
        public static int eval_network_error_description = 2131624015;
        public static int eval_no_match = 2131624016;
        public static int eval_no_match_repeat = 2131624017;
        public static int expand = 2131624018;
        public static int failed_to_copy = 2131624019;
        public static int grant_microphone_permission = 2131624020;
        public static int grant_permissions = 2131624021;
        public static int here_is_what_i_can_do = 2131624022;
        public static int listening = 2131624026;
        public static int loaded = 2131624027;
        public static int microphone_error = 2131624094;
        public static int no_app_to_open_intent = 2131624096;
        public static int open_with = 2131624098;
        public static int perm_call_phone = 2131624099;
        public static int perm_read_contacts = 2131624100;
        public static int permission_denied = 2131624101;
        public static int pref_appearance = 2131624102;
        public static int pref_dynamic_colors_summary = 2131624103;
        public static int pref_dynamic_colors_title = 2131624104;
        public static int pref_general = 2131624105;
        public static int pref_input_method = 2131624106;
        public static int pref_input_method_external_popup = 2131624107;
        public static int pref_input_method_external_popup_summary = 2131624108;
        public static int pref_input_method_summary = 2131624109;
        public static int pref_input_method_text = 2131624110;
        public static int pref_input_method_vosk = 2131624111;
        public static int pref_input_method_vosk_summary = 2131624112;
        public static int pref_io = 2131624113;
        public static int pref_language = 2131624114;
        public static int pref_language_summary = 2131624115;
        public static int pref_language_system = 2131624116;
        public static int pref_search_engine = 2131624117;
        public static int pref_search_engine_duckduckgo = 2131624118;
        public static int pref_skill_grant_permissions = 2131624119;
        public static int pref_skill_missing_permissions = 2131624120;
        public static int pref_skill_not_available = 2131624121;
        public static int pref_skill_number_library_not_available = 2131624122;
        public static int pref_skills_summary = 2131624123;
        public static int pref_skills_title = 2131624124;
        public static int pref_speech_output_method = 2131624125;
        public static int pref_speech_output_method_android = 2131624126;
        public static int pref_speech_output_method_nothing = 2131624127;
        public static int pref_speech_output_method_snackbar = 2131624128;
        public static int pref_speech_output_method_summary = 2131624129;
        public static int pref_speech_output_method_toast = 2131624130;
        public static int pref_stt_auto_finish_summary_off = 2131624131;
        public static int pref_stt_auto_finish_summary_on = 2131624132;
        public static int pref_stt_auto_finish_title = 2131624133;
        public static int pref_stt_play_sound_alarm = 2131624134;
        public static int pref_stt_play_sound_media = 2131624135;
        public static int pref_stt_play_sound_none = 2131624136;
        public static int pref_stt_play_sound_notification = 2131624137;
        public static int pref_stt_play_sound_summary = 2131624138;
        public static int pref_stt_play_sound_title = 2131624139;
        public static int pref_theme = 2131624140;
        public static int pref_theme_black = 2131624141;
        public static int pref_theme_dark = 2131624142;
        public static int pref_theme_light = 2131624143;
        public static int pref_theme_summary = 2131624144;
        public static int pref_theme_system = 2131624145;
        public static int pref_theme_system_dark_black = 2131624146;
        public static int pref_wake_custom_delete = 2131624147;
        public static int pref_wake_custom_delete_summary = 2131624148;
        public static int pref_wake_custom_import = 2131624149;
        public static int pref_wake_custom_import_summary_oww = 2131624150;
        public static int pref_wake_method = 2131624151;
        public static int pref_wake_method_disabled = 2131624152;
        public static int pref_wake_method_openwakeword = 2131624153;
        public static int pref_wake_method_summary = 2131624154;
        public static int pref_weather_default_city = 2131624155;
        public static int pref_weather_default_city_using_ip_info = 2131624156;
        public static int pref_weather_length_unit = 2131624157;
        public static int pref_weather_length_unit_imperial = 2131624158;
        public static int pref_weather_length_unit_metric = 2131624159;
        public static int pref_weather_temperature_unit = 2131624160;
        public static int pref_weather_temperature_unit_celsius = 2131624161;
        public static int pref_weather_temperature_unit_fahrenheit = 2131624162;
        public static int pref_weather_temperature_unit_kelvin = 2131624163;
        public static int pref_weather_unit_system_instructions = 2131624164;
        public static int reduce = 2131624167;
        public static int retry = 2131624168;
        public static int settings = 2131624171;
        public static int settings_description_with_value = 2131624172;
        public static int share = 2131624173;
        public static int skill_calculator_could_not_calculate = 2131624174;
        public static int skill_fallback_name_text = 2131624175;
        public static int skill_listening_already_listening = 2131624176;
        public static int skill_listening_disabled = 2131624177;
        public static int skill_listening_not_listening = 2131624178;
        public static int skill_listening_started_listening = 2131624179;
        public static int skill_listening_stop_listening = 2131624180;
        public static int skill_lyrics_found_song_by_artist = 2131624181;
        public static int skill_lyrics_song_not_found = 2131624182;
        public static int skill_media_next = 2131624183;
        public static int skill_media_no_media_session = 2131624184;
        public static int skill_media_pausing = 2131624185;
        public static int skill_media_playing = 2131624186;
        public static int skill_media_previous = 2131624187;
        public static int skill_name_calculator = 2131624188;
        public static int skill_name_current_time = 2131624189;
        public static int skill_name_joke = 2131624190;
        public static int skill_name_listening = 2131624191;
        public static int skill_name_lyrics = 2131624192;
        public static int skill_name_media = 2131624193;
        public static int skill_name_navigation = 2131624194;
        public static int skill_name_open = 2131624195;
        public static int skill_name_search = 2131624196;
        public static int skill_name_telephone = 2131624197;
        public static int skill_name_timer = 2131624198;
        public static int skill_name_translation = 2131624199;
        public static int skill_name_weather = 2131624200;
        public static int skill_navigation_navigating_to = 2131624201;
        public static int skill_navigation_specify_where = 2131624202;
        public static int skill_open_could_not_understand = 2131624203;
        public static int skill_open_opening = 2131624204;
        public static int skill_open_unknown_app = 2131624205;
        public static int skill_search_duckduckgo_recaptcha = 2131624206;
        public static int skill_search_here_is_what_i_found = 2131624207;
        public static int skill_search_no_results = 2131624208;
        public static int skill_search_no_results_stop = 2131624209;
        public static int skill_search_what_question = 2131624210;
        public static int skill_sentence_example_calculator = 2131624211;
        public static int skill_sentence_example_current_time = 2131624212;
        public static int skill_sentence_example_joke = 2131624213;
        public static int skill_sentence_example_listening = 2131624214;
        public static int skill_sentence_example_lyrics = 2131624215;
        public static int skill_sentence_example_media = 2131624216;
        public static int skill_sentence_example_navigation = 2131624217;
        public static int skill_sentence_example_open = 2131624218;
        public static int skill_sentence_example_search = 2131624219;
        public static int skill_sentence_example_telephone = 2131624220;
        public static int skill_sentence_example_timer = 2131624221;
        public static int skill_sentence_example_translation = 2131624222;
        public static int skill_sentence_example_weather = 2131624223;
        public static int skill_telephone_calling = 2131624224;
        public static int skill_telephone_confirm_call = 2131624225;
        public static int skill_telephone_found_contacts = 2131624226;
        public static int skill_telephone_not_calling = 2131624227;
        public static int skill_telephone_unknown_contact = 2131624228;
        public static int skill_time_current_time = 2131624229;
        public static int skill_timer_all_canceled = 2131624230;
        public static int skill_timer_canceled = 2131624231;
        public static int skill_timer_canceled_name = 2131624232;
        public static int skill_timer_confirm_cancel = 2131624233;
        public static int skill_timer_expired = 2131624234;
        public static int skill_timer_expired_name = 2131624235;
        public static int skill_timer_how_much_time = 2131624236;
        public static int skill_timer_no_active = 2131624237;
        public static int skill_timer_no_active_name = 2131624238;
        public static int skill_timer_none_canceled = 2131624239;
        public static int skill_timer_query = 2131624240;
        public static int skill_timer_query_last = 2131624241;
        public static int skill_timer_query_name = 2131624242;
        public static int skill_timer_set = 2131624243;
        public static int skill_timer_set_name = 2131624244;
        public static int skill_translation_auto = 2131624245;
        public static int skill_translation_failed = 2131624246;
        public static int skill_translation_failed_no_query = 2131624247;
        public static int skill_translation_success = 2131624248;
        public static int skill_translation_to = 2131624249;
        public static int skill_translation_unknown_language = 2131624250;
        public static int skill_translation_unsupported_language = 2131624251;
        public static int skill_weather_celsius = 2131624252;
        public static int skill_weather_could_not_find_city = 2131624253;
        public static int skill_weather_description_temperature = 2131624254;
        public static int skill_weather_fahrenheit = 2131624255;
        public static int skill_weather_in_city_there_is_description = 2131624256;
        public static int skill_weather_kelvin = 2131624257;
        public static int skill_weather_meters_per_second = 2131624258;
        public static int skill_weather_miles_per_hour = 2131624259;
        public static int skill_weather_min_max_wind = 2131624260;
        public static int start_listening = 2131624262;
        public static int stop = 2131624267;
        public static int stt_did_not_understand = 2131624268;
        public static int stt_download = 2131624269;
        public static int stt_not_available = 2131624270;
        public static int stt_popup = 2131624271;
        public static int stt_say_something = 2131624272;
        public static int stt_service_label = 2131624273;
        public static int stt_unzip = 2131624274;
        public static int text_input_hint = 2131624278;
        public static int unzipping = 2131624281;
        public static int use_system_default = 2131624282;
        public static int vosk_model_download_error = 2131624283;
        public static int vosk_model_downloading = 2131624284;
        public static int vosk_model_extracting = 2131624285;
        public static int vosk_model_extraction_error = 2131624286;
        public static int vosk_model_notification_description = 2131624287;
        public static int vosk_model_notification_title = 2131624288;
        public static int vosk_model_ready = 2131624289;
        public static int vosk_model_unsupported_language = 2131624290;
        public static int waiting = 2131624291;
        public static int wake_custom_service_foreground_notification = 2131624292;
        public static int wake_service_foreground_notification = 2131624293;
        public static int wake_service_foreground_notification_summary = 2131624294;
        public static int wake_service_label = 2131624295;
        public static int wake_service_start_notification = 2131624296;
        public static int wake_service_start_notification_summary = 2131624297;
        public static int wake_service_triggered_notification = 2131624298;
        public static int wake_service_triggered_notification_summary = 2131624299;
        public static int wake_word_error_downloading = 2131624300;
        public static int wake_word_error_downloading_network = 2131624301;
        public static int wake_word_error_loading = 2131624302;
        public static int wake_word_setup_description = 2131624303;
        public static int wake_word_setup_title = 2131624304;

        private string() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_monochrome = 2131492867;
        public static int ic_stt_popup = 2131492868;
        public static int ic_stt_popup_background = 2131492869;
        public static int ic_stt_popup_foreground = 2131492870;
        public static int ic_stt_popup_monochrome = 2131492871;

        private mipmap() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689477;
        public static int SttPopupTheme = 2131689665;

        private style() {
        }
    }

    public static final class drawable {
        public static int ic_bug_report_white = 2131165271;
        public static int ic_hearing_white = 2131165278;
        public static int ic_stop_circle_white = 2131165279;

        private drawable() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2131820544;
        public static int full_backup_content = 2131820545;
        public static int shortcuts = 2131820546;
        public static int stt_service_metadata = 2131820547;

        private xml() {
        }
    }

    public static final class raw {
        public static int listening_no_input_sound = 2131558400;
        public static int listening_sound = 2131558401;

        private raw() {
        }
    }
}
