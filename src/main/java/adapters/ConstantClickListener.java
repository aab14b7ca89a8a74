package adapters;

import android.content.Intent;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

public final class ConstantClickListener implements View.OnClickListener {

  public final SimpleListAdapter adapter;

  public final int position;

  public ConstantClickListener(SimpleListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Opens the constant's detail screen in a new task.
   */
  @Override
  public final void onClick(View view) {
    SimpleListAdapter adapter = this.adapter;
    int position = this.position;
    Intent intent = new Intent(view.getContext(), DictData.class);
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the adapter's
    // context, which need not be an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The extra carries the row position from SimpleListAdapter.
    intent.putExtra("constant", position);
    adapter.context.startActivity(intent);
  }
}
