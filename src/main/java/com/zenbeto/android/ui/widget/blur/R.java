package com.zenbeto.android.ui.widget.blur;

public final class R {
	private R() {
	}

	public static final class attr {
		public static int blurQuality = 2130968717;
		public static int blurRadius = 2130968718;
		public static int cornerRadius = 2130969021;

		private attr() {
		}
	}

	public static final class styleable {
		public static int BlurLayout_blurQuality = 0;
		public static int[] BlurLayout = new int[] {2130968717, 2130968718, 2130969021};
		public static int BlurLayout_blurRadius = 1;
		public static int BlurLayout_cornerRadius = 2;

		private styleable() {
		}
	}
}
