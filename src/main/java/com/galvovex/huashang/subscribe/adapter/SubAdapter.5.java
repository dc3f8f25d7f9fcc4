package com.galvovex.huashang.subscribe.adapter;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.util.RoundAngleFrameLayout;
import com.galvovex.huashang.view.RatioFrameLayout;
import com.galvovex.huashang.widget.MarqueeView;
import com.galvovex.huashang.widget.NewHeaderView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for the subscribe home list; it also receives subscribe callbacks from RecommendAdapter.
 * Each row kind has its own holder type below.
 */
public class SubAdapter extends BaseAdapter implements RecommendAdapter.SubscribeListener {
	/**
	 * The list is public, so code outside this class can replace or change it directly.
	 */
	public ArrayList<NewColumn> columns;
	/**
	 * This holder is filled by hand, not by ButterKnife, so a missing header view shows up as a
	 * null field rather than a bind error.
	 */
	private static class HeaderHolder{
		NewHeaderView headerView;
	}

	/**
	 * The quick row has exactly three fixed item slots, plus a normal layout and a marquee layout
	 * bound side by side.
	 */
	static class ViewHolderQuick {
		@Bind(R.id.news_quick_title_tv)
		TextView tvQuickTitle;
		@Bind(R.id.news_quick_title_v)
		View vQuickTitle;
		@Bind(R.id.news_quick_item_tag_tv1)
		TextView tvQuickTag1;
		@Bind(R.id.news_quick_item_context_tv1)
		TextView tvQuickItem1;

		@Bind(R.id.news_quick_item_lay1)
		LinearLayout layQuickItem1;

		@Bind(R.id.news_quick_item_tag_tv2)
		TextView tvQuickTag2;
		@Bind(R.id.news_quick_item_context_tv2)
		TextView tvQuickItem2;
		@Bind(R.id.news_quick_item_lay2)
		LinearLayout layQuickItem2;

		@Bind(R.id.news_quick_item_tag_tv3)
		TextView tvQuickTag3;
		@Bind(R.id.news_quick_item_context_tv3)
		TextView tvQuickItem3;
		@Bind(R.id.news_quick_item_lay3)
		LinearLayout layQuickItem3;
		@Bind(R.id.news_quick_more_lay)
		LinearLayout layQuickMore;
		@Bind(R.id.news_quick_top_v)
		View vQuickTop;

		@Bind(R.id.txt_more_quick)
		RelativeLayout txtMoreQuick;

		@Bind(R.id.news_list_quick_normal_item)
		LinearLayout newsListQuickNormalItem;

		@Bind(R.id.news_list_quick_marquee_item)
		RelativeLayout newsListQuickMarqueeItem;

		@Bind(R.id.quickMarqueeView)
		MarqueeView quickMarquee;

		@Bind(R.id.imgQuick)
		ImageView imgQuickMarquee;


		ViewHolderQuick(View view) {
			ButterKnife.bind(this, view);
		}

	}

	// Opens the clicked item and remembers its data and position
	public class ItemClickListener implements View.OnClickListener{
		/**
		 * These values are fixed when the listener is built. A recycled row must get a new
		 * listener, or a click opens the item it showed before.
		 */
		TextView titleView;
		HashMap<String, String> itemMap;
		int position;
		public ItemClickListener(TextView title, HashMap<String, String> map, int position){
			this.titleView = title;
			this.itemMap = map;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The item data and position are stored before the article is opened, so both already
			// hold this click's values when openArticle runs.
			setExtraData(itemMap);
			setClickPosition(position);
			// This static flag is shared by the whole app and is already true by the time
			// openArticle is called.
			NewsViewPagerFragment.articleClicked = true;
			openArticle(titleView,itemMap);
		}
	}

	/**
	 * The recommend row holds a grid, a logged-in and a logged-out layout, and four fixed item
	 * slots numbered 1 to 4.
	 */
	static class ViewHolderRec {
		@Bind(R.id.sub_recommend_tv)
		TextView subRecommendTv;

		@Bind(R.id.sub_recommend_gv)
		GridView subRecommendGv;

		//item_sub_home_rec_lay
		@Bind(R.id.item_sub_home_rec_lay)
		LinearLayout layRecTitle;
		@Bind(R.id.item_sub_home_rec_tv)
		TextView tvRecTitle;

		@Bind(R.id.item_sub_home_rec_logouts)
		LinearLayout itemSubHomeRecLogouts;

		@Bind(R.id.item_sub_home_rec_logins)
		LinearLayout itemSubHomeRecLogins;

		@Bind(R.id.item_sub_home_rec_iv1)
		ImageView ivRecItem1;
		@Bind(R.id.item_sub_home_rec_tv1)
		TextView tvRecItem1;
		@Bind(R.id.item_sub_home_rec_lay1)
		LinearLayout layRecItem1;

		@Bind(R.id.item_sub_home_rec_iv2)
		ImageView ivRecItem2;
		@Bind(R.id.item_sub_home_rec_tv2)
		TextView tvRecItem2;
		@Bind(R.id.item_sub_home_rec_lay2)
		LinearLayout layRecItem2;

		@Bind(R.id.item_sub_home_rec_iv3)
		ImageView ivRecItem3;
		@Bind(R.id.item_sub_home_rec_tv3)
		TextView tvRecItem3;
		@Bind(R.id.item_sub_home_rec_lay3)
		LinearLayout layRecItem3;

		@Bind(R.id.item_sub_home_rec_iv4)
		ImageView ivRecItem4;
		@Bind(R.id.item_sub_home_rec_tv4)
		TextView tvRecItem4;
		@Bind(R.id.item_sub_home_rec_lay4)
		LinearLayout layRecItem4;

		ViewHolderRec(View view) {
			ButterKnife.bind(this, view);
		}

	}

	static class ViewHolderAd {

		@Bind(R.id.item_sub_home_ad_title_lay)
		LinearLayout layNewsItemTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivAdTitle;
		@Bind(R.id.item_sub_title_tv)
		TextView tvAdTitle;

		@Bind(R.id.layoutAdRatio)
		RatioFrameLayout layoutAdRatio;
		@Bind(R.id.img_news_item_round_image)
		ImageView imgNewsItemImage;

		@Bind(R.id.news_list_ad_item_v)
		View vSubHomeAd;
		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_sub_home_ad)
		TextView tvSubHomeAd;



		ViewHolderAd(View view) {
			ButterKnife.bind(this, view);
		}

	}

	static class ViewHolderBig {
		//item_sub_home_big_title_lay
		@Bind(R.id.item_sub_home_big_title_lay)
		LinearLayout layNewsBigTitle;
		/**
		 * The ad, big, nomal and image-nomal holders all bind item_sub_title_riv and
		 * item_sub_title_tv. Each of those layouts must contain both ids, or binding fails.
		 */
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleBig;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleBig;

		@Bind(R.id.news_item_big_top_view)
		View newsItemBigTopView;

		@Bind(R.id.rfl_news_item_big_image)
		RatioFrameLayout rflNewsItemBigImage;
		@Bind(R.id.img_news_item_big_riv_image)
		ImageView imgNewsItemBigImageRou;

		@Bind(R.id.img_comment_count_ico)
		ImageView imgCommentCountIco;
		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.img_read_count_ico)
		ImageView imgReadCountIco;
		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;
		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.img_news_item_time_icon)
		ImageView imgNewsItemTimeIcon;
		ViewHolderBig(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * One layout serves several image arrangements: left image, right image and three images.
	 * Every variant is bound at once, so all of their ids must be present even when a row shows
	 * only one arrangement.
	 */
	static class ViewHolderNomal {

		//item_sub_home_nomal_title_lay
		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleNomal;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleNomal;

		@Bind(R.id.sa_img_news_image_rou)
		ImageView saImgNewsImageRou;
		@Bind(R.id.fl_news_list_nomal_left_image)
		FrameLayout flNewsListNomalLeftImage;
		@Bind(R.id.sa_img_news_image_right_rou)
		ImageView saImgNewsImageRightRou;

		@Bind(R.id.fl_news_list_nomal_right_image)
		FrameLayout flNewsListNomalRightImage;


		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;
		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_news_item_tag_1)
		TextView tvNewsItemTag1;
		@Bind(R.id.tv_news_item_publish_time_1)
		TextView tvNewsItemPublishTime1;
		@Bind(R.id.tv_news_item_title_1)
		TextView tvNewsItemTitle1;
		@Bind(R.id.tv_read_count_1)
		TextView tvReadCount1;
		@Bind(R.id.tv_comment_count_1)
		TextView tvCommentCount1;
		@Bind(R.id.include_news_list_item_include_nomal_three_images)
		View includeNewsListItemIncludeNomalThreeImages;
		@Bind(R.id.img_news_item_tag_1)
		ImageView imgNewsItemTag1;
		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;
		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;
		@Bind(R.id.tv_news_living_reminder_right)
		TextView tvNewsLivingReminderRight;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;
		@Bind(R.id.readCount_ico)
		ImageView readCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;
		@Bind(R.id.img_comment_ico)
		ImageView imgCommentIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;
		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;
		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;
		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;
		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;
		@Bind(R.id.include_news_list_item_include_nomal)
		View includeNewsListItemIncludeNomal;
		@Bind(R.id.view_nomal_line)
		View viewNomalLine;
		@Bind(R.id.sa_img_news_raf1)
		RoundAngleFrameLayout saImgNewsRaf1;
		@Bind(R.id.sa_img_news_raf2)
		RoundAngleFrameLayout saImgNewsRaf2;
		@Bind(R.id.sa_img_news_raf3)
		RoundAngleFrameLayout saImgNewsRaf3;

		ViewHolderNomal(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * The image row binds three rounded image frames plus an image-count badge. It carries the
	 * same title, time, comment and read ids as the other news rows.
	 */
	static class ViewHolderImageNomal {

		//item_sub_home_nomal_title_lay
		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleImageNomal;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleImageNomal;

		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;
		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;

		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;


		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;
		@Bind(R.id.sa_img_news_raf1)
		RoundAngleFrameLayout saImgNewsRaf1;
		@Bind(R.id.sa_img_news_raf2)
		RoundAngleFrameLayout saImgNewsRaf2;
		@Bind(R.id.sa_img_news_raf3)
		RoundAngleFrameLayout saImgNewsRaf3;

		@Bind(R.id.image_station)
		LinearLayout imageStation;
		@Bind(R.id.imagelist_count)
		TextView imagelistCount;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.img_time_ico)
		ImageView imgTimeIco;
		@Bind(R.id.img_comment_count)
		ImageView imgCommentCount;
		@Bind(R.id.img_read_count)
		ImageView imgReadCount;
		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;
		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.news_list_nomal_img_view)
		View newsListNomalImgView;


		ViewHolderImageNomal(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * This row exposes only the gallery container.
	 */
	static class ViewHolderSubColumn {
		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderSubColumn(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
