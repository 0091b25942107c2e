package mobi.obtelio;

public final class R {

    private R(){}

    public final static class attr {

        private attr(){}

        public static final int cellSpacing = 2130837582;

        public static final int isCircularScroll = 2130837667;

        public static final int isViewPager = 2130837669;

        public static final int numberOfViewsPerCell = 2130837744;

        public static final int orientation = 2130837746;

        public static final int selectOnSnap = 2130837783;

        public static final int selectWhileScrolling = 2130837784;

        public static final int snapPosition = 2130837792;

        public static final int snapToPosition = 2130837793;

        public static final int gravity = 2130837653;

        public static final int ratio = 2130837770;

    }

    public final static class id {

        private id(){}

        public static final int bottom = 2131165225;

        public static final int center = 2131165243;

        public static final int end = 2131165260;

        public static final int horizontal = 2131165271;

        public static final int left = 2131165308;

        public static final int onScreen = 2131165334;

        public static final int right = 2131165345;

        public static final int start = 2131165376;

        public static final int top = 2131165400;

        public static final int vertical = 2131165426;

    }

    public final static class styleable {

        private styleable(){}

        public static final int[] ListView = {
                2130837582,
                2130837667,
                2130837669,
                2130837746,
                2130837783,
                2130837784,
                2130837792,
                2130837793,
        };

        public static final int ListView_cellSpacing = 0;

        public static final int ListView_isCircularScroll = 1;

        public static final int ListView_isViewPager = 2;

        public static final int ListView_orientation = 3;

        public static final int ListView_selectOnSnap = 4;

        public static final int ListView_selectWhileScrolling = 5;

        public static final int ListView_snapPosition = 6;

        public static final int ListView_snapToPosition = 7;

        public static final int[] GridView = {
                2130837653,
                2130837744,
        };

        public static final int GridView_gravity = 0;

        public static final int GridView_numberOfViewsPerCell = 1;

        public static final int[] GridPatternView = {
                2130837770,
        };

        public static final int GridPatternView_ratio = 0;

    }
}
