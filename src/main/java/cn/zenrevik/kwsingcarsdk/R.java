package cn.zenrevik.kwsingcarsdk;

public final class R {
	public static final class attr {
		public static final int circularimage_border_color=0x7f02005a;
		public static final int circularimage_border_width=0x7f02005b;
		public static final int kw_switch_style=0x7f0200c5;
		public static final int switch_Min_Width=0x7f02016b;
		public static final int switch_Text_Appearance=0x7f02016c;
		public static final int switch_padding_value=0x7f02016d;
		public static final int textAllCaps=0x7f02016e;
		public static final int textColor=0x7f020177;
		public static final int textColorHighlight=0x7f020179;
		public static final int textColorHint=0x7f02017a;
		public static final int textColorLink=0x7f02017b;
		public static final int textOff=0x7f02017d;
		public static final int textOn=0x7f02017e;
		public static final int textSize=0x7f02017f;
		public static final int textStyle=0x7f020180;
		public static final int thumb=0x7f020183;
		public static final int thumb_Text_Padding=0x7f020187;
		public static final int thumb_off=0x7f020188;
		public static final int thumb_on=0x7f020189;
		public static final int trackOff=0x7f0201a1;
		public static final int trackOn=0x7f0201a2;
		public static final int typeface=0x7f0201a7;
	}
	public static final class id {
		public static final int monospace=0x7f070295;
		public static final int normal=0x7f0702a5;
		public static final int sans=0x7f0703c5;
		public static final int serif=0x7f0703e8;
	}
	public static final class string {
		public static final int switch_off=0x7f0d0078;
		public static final int switch_on=0x7f0d0079;
	}

	public static final class styleable {
		public static final int[] CircularImage = { 0x7f02005a, 0x7f02005b };
		public static final int CircularImage_circularimage_border_color = 0;
		public static final int CircularImage_circularimage_border_width = 1;
		public static final int[] Switch_Style = { 0x7f0200c5 };
		public static final int Switch_Style_kw_switch_style = 0;
		public static final int[] Switch = { 0x7f02016b, 0x7f02016c, 0x7f02016d, 0x7f02017d, 0x7f02017e, 0x7f020183, 0x7f020187, 0x7f020188, 0x7f020189, 0x7f0201a1, 0x7f0201a2 };
		public static final int Switch_switch_Min_Width = 0;
		public static final int Switch_switch_Text_Appearance = 1;
		public static final int Switch_switch_padding_value = 2;
		public static final int Switch_textOff = 3;
		public static final int Switch_textOn = 4;
		public static final int Switch_thumb = 5;
		public static final int Switch_thumb_Text_Padding = 6;
		public static final int Switch_thumb_off = 7;
		public static final int Switch_thumb_on = 8;
		public static final int Switch_trackOff = 9;
		public static final int Switch_trackOn = 10;
		public static final int[] TextAppearance = { 0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x7f0200a6, 0x7f02016e, 0x7f020177, 0x7f020179, 0x7f02017a, 0x7f02017b, 0x7f02017f, 0x7f020180, 0x7f0201a7 };
		public static final int TextAppearance_android_fontFamily = 10;
		public static final int TextAppearance_android_shadowColor = 6;
		public static final int TextAppearance_android_shadowDx = 7;
		public static final int TextAppearance_android_shadowDy = 8;
		public static final int TextAppearance_android_shadowRadius = 9;
		public static final int TextAppearance_android_textColor = 3;
		public static final int TextAppearance_android_textColorHint = 4;
		public static final int TextAppearance_android_textColorLink = 5;
		public static final int TextAppearance_android_textSize = 0;
		public static final int TextAppearance_android_textStyle = 2;
		public static final int TextAppearance_android_typeface = 1;
		public static final int TextAppearance_fontFamily = 11;
		public static final int TextAppearance_textAllCaps = 12;
		public static final int TextAppearance_textColor = 13;
		public static final int TextAppearance_textColorHighlight = 14;
		public static final int TextAppearance_textColorHint = 15;
		public static final int TextAppearance_textColorLink = 16;
		public static final int TextAppearance_textSize = 17;
		public static final int TextAppearance_textStyle = 18;
		public static final int TextAppearance_typeface = 19;
	}
}
