package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicator_color = 2130968939;
        public static final int indicator_corners = 2130968940;
        public static final int indicator_gravity = 2130968943;
        public static final int indicator_width = 2130968946;
        public static final int tab_height = 2130969365;
        public static final int tab_margin = 2130969366;
        public static final int tab_mode = 2130969367;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099762;
        public static final int colorPrimary = 2131099763;
        public static final int colorPrimaryDark = 2131099764;

        private color() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131231034;
        public static final int man_01_pressed = 2131231035;
        public static final int man_02_none = 2131231036;
        public static final int man_02_pressed = 2131231037;
        public static final int man_03_none = 2131231038;
        public static final int man_03_pressed = 2131231039;
        public static final int man_04_none = 2131231040;
        public static final int man_04_pressed = 2131231041;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fill = 2131362180;
        public static final int fixed = 2131362192;
        public static final int left = 2131362417;
        public static final int right = 2131362619;
        public static final int scrollable = 2131362650;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131558626;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820577;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] VerticalTabLayout = {attr.indicator_color, attr.indicator_corners, attr.indicator_gravity, attr.indicator_width, attr.tab_height, attr.tab_margin, attr.tab_mode};
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;

        private styleable() {
        }
    }
}
