package adapters;

import android.content.Intent;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

public final class ConstantClickListener implements View.OnClickListener {

  public final SimpleListAdapter adapter;

  public final int constant;

  public ConstantClickListener(SimpleListAdapter adapter, int constant) {
    this.adapter = adapter;
    this.constant = constant;
  }

  /**
   * Opens the constant's detail screen in a new task.
   */
  @Override
  public final void onClick(View view) {
    SimpleListAdapter adapter = this.adapter;
    int constant = this.constant;
    Intent intent = new Intent(view.getContext(), DictData.class);
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the adapter's
    // context, which need not be an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The extra carries the row position from SimpleListAdapter, not a constant's value.
    intent.putExtra("constant", constant);
    adapter.context.startActivity(intent);
  }
}
