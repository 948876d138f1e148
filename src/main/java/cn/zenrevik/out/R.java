package cn.zenrevik.out;

public final class R {

    public static final class drawable {
        /**
         * 应用图标
         */
        public static final int app_logo = 2131099749;
        public static final int common_questions = 2131099790;
        public static final int play_list_icon_back = 2131100029;
    }

    public static final class id {

        public static final int activity_web_pay = 2131165241;
        /**
         * 常见问题按钮
         */
        public static final int btn_common_question = 2131165307;
        /**
         * 返回按钮
         */
        public static final int iv_back = 2131165508;
        /**
         * 顶部问号位置
         */
        public static final int iv_common_questions = 2131165517;
        /**
         * H5页面标题
         */
        public static final int tv_title_name = 2131166407;
        public static final int web_loading = 2131166475;
        /**
         * 显示WebView 控件
         */
        public static final int webView = 2131166473;
        public static final int pb_progress = 2131165884;
        public static final int tv_progress_tips = 2131166373;


    }

    /**
     * layout 充值界面
     */
    public static final class layout {
        public static final int activity_web_pay = 2131296335;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034187;
        public static final int activity_vertical_margin = 2131034188;
    }

    public static final class string {
        public static final int app_name = 2131558441;
    }


}
