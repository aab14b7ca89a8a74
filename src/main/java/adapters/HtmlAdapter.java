/*
 * Lists ConstantItem entries as an icon beside HTML-formatted text in a RecyclerView. A single
 * LayoutInflater is made in the constructor and used for every row. Text styling is applied once
 * per holder, and binding only fills in the text and icon and hides the arrow.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;
import java.util.List;

import models.ConstantItem;

public final class HtmlAdapter extends RecyclerView.Adapter<HtmlAdapter.HtmlItemHolder> {

  public final LayoutInflater inflater;

  public final List<ConstantItem> items;

  public HtmlAdapter(Context context, ArrayList<ConstantItem> items) {
    this.inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public final HtmlItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HtmlItemHolder(this.inflater.inflate(R.layout.row_constant_dapt, parent, false));
  }


  public static final class HtmlItemHolder extends RecyclerView.ViewHolder {

    public final ImageView arrow;

    public final ImageView icon;

    public final TextView title;

    public HtmlItemHolder(View view) {
      super(view);
      this.arrow = (ImageView) view.findViewById(R.id.mc_arRow);
      // Font, size and spacing are the same for every row, so they are set once here and not on
      // each bind.
      this.icon = (ImageView) view.findViewById(R.id.mc_IcOn);
      this.title = (TextView) view.findViewById(R.id.mc_Title);
      this.title.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
      // The single-argument setTextSize takes scaled pixels, so 14 follows the user's font-size
      // setting.
      this.title.setTextSize(14.0f);
      // Each line's height is multiplied by 1.2 and 1.0 pixel is then added.
      this.title.setLineSpacing(1.0f, 1.2f);
    }
  }

  @Override
  public final void onBindViewHolder(HtmlItemHolder holder, int position) {
    holder.title.setText(Html.fromHtml(this.items.get(position).text));
    holder.icon.setImageResource(this.items.get(position).iconRes);
    // GONE hides the arrow and removes the space it takes up.
    holder.arrow.setVisibility(View.GONE);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }
}
