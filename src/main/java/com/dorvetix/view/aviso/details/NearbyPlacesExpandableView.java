/*
 * A collapsible Android panel that lists places near a map point. Callers set a type, a listener,
 * a title and an icon, then call startLoading and finally one of setPlaces, setEmpty or
 * setNoConnectionMessage. Each of those clears the row container before adding rows. Tapping the
 * header toggles the content with a height animation, and the listener is told about expansion,
 * row taps, "see more" taps and retry taps, each time with the stored type.
 */
package com.dorvetix.view.aviso.details;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvetix.AppSettingsBase;
import com.dorvetix.R;
import com.dorvetix.model.map.Place;
import com.dorvetix.mvp.searchresults.tabs.map.items.LayerOptions;
import com.dorvetix.view.common.ProgressBarDorvetix;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * All child views come from one inflated layout, and the field names match their view ids.
 */
public class NearbyPlacesExpandableView extends FrameLayout {

	LinearLayout nearby_places_container_content, nearby_places_container_expand;
	LinearLayout nearby_places_container_places;
	TextView nearby_places_container_title;
	TextView nearby_places_container_more, nearby_places_container_places_quantity;
	ImageView nearby_places_container_arrow, nearby_places_container_iv_icon;
	ProgressBarDorvetix nearby_places_container_loading;
	/**
	 * setPlaces and clearPlaces clear this list, but no shown code reads it.
	 */
	List<Place> places = new ArrayList<>();
	/**
	 * Passed back unchanged in every listener callback, so one listener can serve several panels.
	 */
	LayerOptions.Type type;
	/**
	 * May be null; each callback site checks it before calling.
	 */
	NearbyPlacesListener listener;

	public NearbyPlacesExpandableView(Context context) {
		super(context);
		initUI();
	}

	public NearbyPlacesExpandableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI();
	}

	public NearbyPlacesExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUI();
	}

	/**
	 * Every constructor calls this, so the views are bound before any public setter can run.
	 */
	private void initUI() {
		LayoutInflater inflater = (LayoutInflater)
				getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attachToRoot false and then added by hand, so the fields can be bound from
		// the returned view first.
		View container = inflater.inflate(R.layout.nearby_places_container, this, false);
		bindViews(container);
		addView(container);
		// The panel starts with no rows, count or "see more" link; setQuantity or the message
		// methods show them later.
		nearby_places_container_more.setVisibility(GONE);
		nearby_places_container_places_quantity.setVisibility(GONE);
		nearby_places_container_places.setVisibility(GONE);
		stopLoading();

		nearby_places_container_expand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switchPlaces();
			}
		});

		nearby_places_container_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onSeeMoreClicked(type);
				}
			}
		});
	}

	private void bindViews(View container) {
		nearby_places_container_expand = container.findViewById(R.id.nearby_places_container_expand);
		nearby_places_container_title = container.findViewById(R.id.nearby_places_container_title);
		nearby_places_container_places = container.findViewById(R.id.nearby_places_container_places);
		nearby_places_container_arrow = container.findViewById(R.id.nearby_places_container_arrow);
		nearby_places_container_loading = container.findViewById(R.id.nearby_places_container_loading);
		nearby_places_container_more = container.findViewById(R.id.nearby_places_container_more);
		nearby_places_container_content = container.findViewById(R.id.nearby_places_container_content);
		nearby_places_container_places_quantity = container.findViewById(R.id.nearby_places_container_places_quantity);
		nearby_places_container_iv_icon = container.findViewById(R.id.nearby_places_container_iv_icon);
	}


	public void setType(LayerOptions.Type type) {
		this.type = type;
	}

	public void setListener(NearbyPlacesListener listener) {
		this.listener = listener;
	}

	public void setNearby_places_container_title(int id) {
		nearby_places_container_title.setText(id);
	}

	/**
	 * An overload of ViewGroup.addView that builds one place row and appends it to the row
	 * container, not to this FrameLayout. The subtitle must not be null because isEmpty is called
	 * on it. An empty subtitle hides that line.
	 */
	public void addView(String key, String title, String subtitle) {
		LayoutInflater inflater = (LayoutInflater)
				getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View item = inflater.inflate(R.layout.nearby_places_item, null, true);
		TextView p_title = item.findViewById(R.id.nearby_places_item_title);
		TextView p_subtitle = item.findViewById(R.id.nearby_places_item_subtitle);

		p_title.setText(title);
		if (!subtitle.isEmpty()) {
			p_subtitle.setText(subtitle);
		} else {
			p_subtitle.setVisibility(GONE);
		}

		// The key is stored on the row and read back in the click handler, so one listener object
		// can serve every row.
		item.setTag(key);
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onNearbyPlaceClicked((String) v.getTag(), type);
				}
			}
		});

		nearby_places_container_places.addView(item);
	}

	public void clearPlaces() {
		places.clear();
		nearby_places_container_places.removeAllViews();
	}

	/**
	 * Expand and collapse use this to pick a direction. setQuantity and setNoConnectionMessage
	 * make the content visible directly, so a later tap collapses it.
	 */
	public boolean isContentVisible() {
		return nearby_places_container_content.getVisibility() == VISIBLE;
	}

	private void switchPlaces() {
		if (isContentVisible()) {
			collapse(nearby_places_container_content);
		} else {
			expand(nearby_places_container_content);
		}
	}

	/**
	 * The listener is notified before measuring, so anything it changes synchronously can affect
	 * the height that is measured.
	 */
	private void expand(final View view) {
		if (listener != null) {
			listener.onNearbyExpanded(this, type);
		}

		// Measuring at the parent's exact width with unbounded height gives the content's natural
		// height, and the animation grows toward it.
		view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int targetHeight = view.getMeasuredHeight();

		// The height is set to 1 before the view becomes visible, so it does not show at full size
		// for a frame before the animation starts.
		view.getLayoutParams().height = 1;
		view.setVisibility(VISIBLE);

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// On the last frame the height switches to WRAP_CONTENT, so later changes to the
				// rows still resize the content. For example, with a target of 300 px the height
				// is 150 px at time 0.5.
				view.getLayoutParams().height = interpolatedTime == 1
						? ViewGroup.LayoutParams.WRAP_CONTENT
						: (int)(targetHeight * interpolatedTime);
				view.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// The duration grows with the height in dp: 300 px at density 2 gives 150 ms. A height of
		// zero gives a zero duration.
		a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(a);

		nearby_places_container_arrow.animate().rotation(180);
		nearby_places_container_title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
		nearby_places_container_iv_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark),
				android.graphics.PorterDuff.Mode.SRC_IN);

	}


	private void collapse(final View view) {
		// The last measured height is used, so collapsing assumes the view has been laid out.
		final int initialHeight = view.getMeasuredHeight();

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// The final frame hides the view instead of setting its height to zero. The stale
				// height is harmless because expand resets it to 1.
				if (interpolatedTime == 1) {
					view.setVisibility(View.GONE);
				} else {
					view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
					view.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(a);

		nearby_places_container_arrow.animate().rotation(0);
		nearby_places_container_title.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
		nearby_places_container_iv_icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.drawer_grey),
				android.graphics.PorterDuff.Mode.SRC_IN);
	}

	public void startLoading() {
		nearby_places_container_loading.startLoading();
	}

	public void stopLoading() {
		nearby_places_container_loading.stopLoading();
	}

	/**
	 * The count text always shows the full total. The "see more" link appears only when the total
	 * is larger than the row limit, matching the rows that setPlaces caps. If the limit were 5, a
	 * total of 8 would show "see more" with only 5 rows.
	 */
	private void setQuantity(int tam) {
		nearby_places_container_places.setVisibility(VISIBLE);
		nearby_places_container_content.setVisibility(VISIBLE);

		if (tam <= AppSettingsBase.getMaxNearbyPlaces()) {
			nearby_places_container_more.setVisibility(GONE);
			nearby_places_container_places_quantity.setVisibility(VISIBLE);
			nearby_places_container_places_quantity.setText(getResources().getString(R.string.nearby_places_item_places_near, tam));
		} else {
			nearby_places_container_more.setVisibility(VISIBLE);
			nearby_places_container_places_quantity.setVisibility(VISIBLE);
			nearby_places_container_places_quantity.setText(getResources().getString(R.string.nearby_places_item_places_near, tam));
		}
	}

	public void setNoConnectionMessage() {
		stopLoading();

		nearby_places_container_places.setVisibility(VISIBLE);
		nearby_places_container_content.setVisibility(VISIBLE);

		// This clears any earlier rows so the retry item is the only child.
		clearPlaces();

		LayoutInflater inflater = (LayoutInflater)
				getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View item = inflater.inflate(R.layout.nearby_places_no_connection, null, true);

		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the retry item removes it before notifying, so the listener starts from
				// an empty list.
				clearPlaces();
				if (listener != null) {
					listener.onRetryConnectionClicked(NearbyPlacesExpandableView.this, type);
				}
			}
		});

		nearby_places_container_places.addView(item);
		nearby_places_container_more.setVisibility(GONE);
		nearby_places_container_places_quantity.setVisibility(GONE);
	}


	public void setIcon(int id) {
		nearby_places_container_iv_icon.setImageResource(id);
	}

	/**
	 * placesToAdd and center must not be null. Only the first getMaxNearbyPlaces entries become
	 * rows, but setQuantity gets the full size.
	 */
	public void setPlaces(List<Place> placesToAdd, LatLng center) {
		places.clear();
		places.addAll(placesToAdd);
		clearPlaces();
		stopLoading();

		for (int i = 0; i < AppSettingsBase.getMaxNearbyPlaces() && i < placesToAdd.size(); i++) {
			float[] distancia = new float[1];
			Place place = placesToAdd.get(i);
			// distanceBetween writes the distance in meters to results[0]. The cast truncates it,
			// so 152.7 becomes "152 metros".
			Location.distanceBetween(
					center.latitude,
					center.longitude,
					place.getPosition().latitude,
					place.getPosition().longitude,
					distancia
			);
			addView(place.getPlaceId(), place.getName(), (int) distancia[0] + " metros");
		}

		setQuantity(placesToAdd.size());
	}

	public void setEmpty() {
		clearPlaces();
		LayoutInflater inflater =
				(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// If no inflater is available, only the count and "see more" link are hidden and no
		// message row is added.
		if (inflater != null) {
			// This reuses the place-row layout for a plain message row, with no tag and no click
			// listener.
			View item = inflater.inflate(R.layout.nearby_places_item, null, true);
			TextView p_title = item.findViewById(R.id.nearby_places_item_title);
			TextView p_subtitle = item.findViewById(R.id.nearby_places_item_subtitle);
			p_title.setText(getResources().getString(R.string.nearby_places_item_noresults_message));
			p_subtitle.setVisibility(GONE);
			nearby_places_container_places.addView(item);
		}

		nearby_places_container_more.setVisibility(GONE);
		nearby_places_container_places_quantity.setVisibility(GONE);

	}

	/**
	 * The view calls these from its click handlers and from expand. The methods that receive the
	 * view let a listener call back into that same panel.
	 */
	public interface NearbyPlacesListener {
		void onNearbyPlaceClicked(String placeId, LayerOptions.Type type);

		void onSeeMoreClicked(LayerOptions.Type type);

		void onNearbyExpanded(NearbyPlacesExpandableView nearbyPlacesExpandableView, LayerOptions.Type type);

		void onRetryConnectionClicked(NearbyPlacesExpandableView nearbyPlacesExpandableView, LayerOptions.Type type);
	}
}
