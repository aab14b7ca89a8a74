/*
 * Shows HTML-formatted strings in a RecyclerView and narrows them with a search query through
 * Filterable. originalItems keeps the full list, while items is what gets bound and counted. The
 * Filter fills a result list off the UI thread and publishResults swaps items and refreshes. An
 * empty query brings back the full list.
 */
package adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import java.util.ArrayList;

public final class FilterableAdapter extends RecyclerView.Adapter<FilterableAdapter.DescriptionHolder> implements Filterable {

  public final Context context;

  /**
   * Starts as the same list object as items, and is the only list the filter searches.
   */
  public final ArrayList originalItems;

  public ArrayList<String> items;
  public final Filter filter = new Filter() {
    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
      // A null query, or one equal to the empty String, returns null so that publishResults
      // restores the full list.
      if (charSequence == null || charSequence.equals("")) {
        return null;
      }

      // Case-insensitive substring match against the original items
      ArrayList filteredItems = new ArrayList();
      // Example: originals "Force" and "Speed" with query "EE" lower-case to "ee", so only "Speed"
      // is kept.
      for (int i = 0; i < FilterableAdapter.this.originalItems.size(); i++) {
        if (((String) FilterableAdapter.this.originalItems.get(i)).toLowerCase().contains(charSequence.toString().toLowerCase())) {
          filteredItems.add((String) FilterableAdapter.this.originalItems.get(i));
        }
      }
      FilterResults filterResults = new FilterResults();
      filterResults.count = filteredItems.size();
      filterResults.values = filteredItems;
      return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
      // An empty query (no results) brings the full list back; otherwise only a non-empty match
      // list replaces items, and zero matches leave the current list in place.
      // Filter calls this method on the UI thread, which is where items may be swapped.
      if (filterResults == null) {
        FilterableAdapter.this.items = FilterableAdapter.this.originalItems;
        FilterableAdapter.this.notifyDataSetChanged();
      } else if (filterResults.count > 0) {
        FilterableAdapter.this.items = (ArrayList) filterResults.values;
        FilterableAdapter.this.notifyDataSetChanged();
      }
    }
  };


  public FilterableAdapter(Context context, ArrayList<String> items) {
    this.context = context;
    this.originalItems = items;
    this.items = items;
  }

  @Override
  public final DescriptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new DescriptionHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_list_view, parent, false));
  }

  public static final class DescriptionHolder extends RecyclerView.ViewHolder {

    public final TextView description;

    public DescriptionHolder(View view) {
      super(view);
      this.description = (TextView) view.findViewById(R.id.description_model_c);
    }
  }

  @Override
  public final void onBindViewHolder(DescriptionHolder holder, int position) {
    CharSequence charSequence;
    // Html.fromHtml turns tags in the string into styled text, so items may carry markup, not
    // plain text.
    charSequence = Html.fromHtml(this.items.get(position));
    holder.description.setText(charSequence);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final Filter getFilter() {
    return this.filter;
  }
}
