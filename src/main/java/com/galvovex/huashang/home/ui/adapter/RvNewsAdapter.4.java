package com.galvovex.huashang.home.ui.adapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.subscribe.adapter.RecommendAdapter;
import com.galvovex.huashang.view.RatioFrameLayout;
import com.galvovex.huashang.widget.NewHeaderView;
import java.util.ArrayList;

/**
 * RecyclerView的adapter
 */
public class RvNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements RecommendAdapter.SubscribeListener {

	public ArrayList<NewColumn> columnList;
	private final int listStyle;
	private int listState;

	/**
	 * Inner (non-static) so that onClick can read the adapter's itemClickListener. The holders
	 * declared static below have no click handling and need no adapter state.
	 */
	class ViewHolderImageNomal extends RecyclerView.ViewHolder implements View.OnClickListener {

		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.item_sub_home_nomal_context_lay)
		LinearLayout layNewsNomalContext;

		@Bind(R.id.imagelist_count)
		TextView imagelistCount;
		@Bind(R.id.image_station)
		LinearLayout imageStation;

		@Bind(R.id.news_list_nomal_img_view)
		View newsListNomalImgView;

		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;

		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;

		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;

		@Bind(R.id.img_comment_count)
		ImageView imgCommentCount;

		@Bind(R.id.img_read_count)
		ImageView imgReadCount;

		@Bind(R.id.img_time_ico)
		ImageView imgTimeIco;

		public ViewHolderImageNomal(View itemView) {
			super(itemView);
			// Fills every @Bind field from itemView, so it must run before any field is used. A
			// required id missing from the inflated layout makes the bind fail when the holder is
			// built.
			ButterKnife.bind(this, itemView);
			// The whole row is the click target, not only the title or the image.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// The listener is read when the tap happens, not when the holder is built, so setting
			// it after the rows are created still works. While it is null, taps do nothing.
			if (itemClickListener != null) {
				itemClickListener.onItemClick(e());
			}
		}
	}

	/**
	 * Binds the single-image, three-image and right-image variants together, so the layout
	 * inflated for this holder must contain all of these ids.
	 */
	class ViewHolderNomal extends RecyclerView.ViewHolder implements View.OnClickListener {

		@Bind(R.id.news_list_nomal_par_lay)
		LinearLayout layNewsNomalContext;

		@Bind(R.id.fl_news_list_nomal_left_image)
		FrameLayout flNewsListNomalLeftImage;

		@Bind(R.id.include_news_list_item_include_nomal)
		View includeNewsListItemIncludeNomal;

		@Bind(R.id.include_news_list_item_include_nomal_three_images)
		View includeNewsListItemIncludeNomalThreeImages;

		@Bind(R.id.fl_news_list_nomal_right_image)
		FrameLayout flNewsListNomalRightImage;

		/**
		 * The same ids as the other holders' fields. Each holder looks them up only inside its own
		 * itemView, so sharing ids across layouts is fine.
		 */
		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;

		@Bind(R.id.sa_img_news_image_rou)
		ImageView saImgNewsImageRou;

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

		@Bind(R.id.tv_news_item_title_1)
		TextView tvNewsItemTitle1;

		@Bind(R.id.tv_news_item_tag_1)
		TextView tvNewsItemTag1;

		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.img_news_item_tag_1)
		ImageView imgNewsItemTag1;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_news_item_publish_time_1)
		TextView tvNewsItemPublishTime1;

		@Bind(R.id.sa_img_news_image_right_rou)
		ImageView saImgNewsImageRightRou;

		@Bind(R.id.view_nomal_line)
		View viewNomalLine;

		@Bind(R.id.img_comment_ico)
		ImageView imgCommentIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.tv_comment_count_1)
		TextView tvCommentCount1;

		@Bind(R.id.readCount_ico)
		ImageView readCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;

		@Bind(R.id.tv_news_living_reminder_right)
		TextView tvNewsLivingReminderRight;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.tv_read_count_1)
		TextView tvReadCount1;

		public ViewHolderNomal(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(e());
			}
		}
	}

	/**
	 * Inner for the same reason as ViewHolderImageNomal: onClick needs itemClickListener.
	 */
	class ViewHolderBig extends RecyclerView.ViewHolder implements View.OnClickListener {
		@Bind(R.id.item_sub_home_big_title_lay)
		LinearLayout layNewsBigTitle;

		@Bind(R.id.item_sub_home_big_context_lay)
		LinearLayout layNewsItemBigLay;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.news_item_big_top_view)
		View newsItemBigTopView;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.rfl_news_item_big_image)
		RatioFrameLayout rflNewsItemBigImage;

		@Bind(R.id.img_news_item_big_riv_image)
		ImageView imgNewsItemBigImageRou;

		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;

		@Bind(R.id.img_news_item_time_icon)
		ImageView imgNewsItemTimeIcon;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;

		@Bind(R.id.img_comment_count_ico)
		ImageView imgCommentCountIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.img_read_count_ico)
		ImageView imgReadCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		public ViewHolderBig(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(e());
			}
		}
	}

	/**
	 * Static, and registers no click listener of its own, so taps on this row do not reach
	 * itemClickListener through this holder.
	 */
	static class ViewHolderAd extends RecyclerView.ViewHolder {

		@Bind(R.id.news_list_ad_item_v)
		View vNewsItem;

		@Bind(R.id.img_news_item_image)
		ImageView imgNewsItemImage;
		@Bind(R.id.img_news_item_round_image)
		ImageView imgNewsItemImageRou;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.layoutAdRatio)
		RatioFrameLayout layoutAdRatio;

		/**
		 * Only binds views. Any click wiring for ad rows has to be done by whoever creates this
		 * holder.
		 */
		public ViewHolderAd(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderSubColumn extends RecyclerView.ViewHolder {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		public ViewHolderSubColumn(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Static, and this holder sets no click listener on its own rows.
	 */
	static class ViewHolderRec extends RecyclerView.ViewHolder {
		@Bind(R.id.item_sub_home_rec_lay1)
		LinearLayout layRecItem1;
		@Bind(R.id.item_sub_home_rec_iv1)
		ImageView ivRecItem1;
		@Bind(R.id.item_sub_home_rec_tv1)
		TextView tvRecItem1;

		@Bind(R.id.item_sub_home_rec_lay2)
		LinearLayout layRecItem2;
		@Bind(R.id.item_sub_home_rec_iv2)
		ImageView ivRecItem2;
		@Bind(R.id.item_sub_home_rec_tv2)
		TextView tvRecItem2;

		@Bind(R.id.item_sub_home_rec_lay3)
		LinearLayout layRecItem3;
		@Bind(R.id.item_sub_home_rec_iv3)
		ImageView ivRecItem3;
		@Bind(R.id.item_sub_home_rec_tv3)
		TextView tvRecItem3;

		@Bind(R.id.item_sub_home_rec_lay4)
		LinearLayout layRecItem4;
		@Bind(R.id.item_sub_home_rec_iv4)
		ImageView ivRecItem4;
		@Bind(R.id.item_sub_home_rec_tv4)
		TextView tvRecItem4;

		@Bind(R.id.item_sub_home_rec_lay)
		LinearLayout layRecTitle;
		@Bind(R.id.item_sub_home_rec_tv)
		TextView tvRecTitle;
		@Bind(R.id.item_sub_home_rec_logouts)
		LinearLayout itemSubHomeRecLogouts;
		@Bind(R.id.item_sub_home_rec_logins)
		LinearLayout itemSubHomeRecLogins;

		@Bind(R.id.sub_recommend_gv)
		GridView subRecommendGv;

		@Bind(R.id.sub_recommend_tv)
		TextView subRecommendTv;

		ViewHolderRec(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {
		NewHeaderView headerView;

		/**
		 * The view passed in must be a NewHeaderView. Any other view makes this cast throw
		 * ClassCastException when the holder is built.
		 */
		public HeaderViewHolder(View headerView) {
			super(headerView);
			this.headerView = (NewHeaderView) headerView;
		}
	}

	/**
	 * One listener shared by every holder that handles clicks. It may stay null, in which case all
	 * item clicks are ignored.
	 */
	public OnItemClickListener itemClickListener;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

}
