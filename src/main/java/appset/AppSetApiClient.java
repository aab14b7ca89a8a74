package appset;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import k3.n0_2;

/**
 * AppSet service client.
 */
public final class AppSetApiClient extends r3.c_2<r3.a_2.c_2.c_3> implements n3.a_2 {

  /**
   * Available API.
   */
  public static final r3.a_2<r3.a_2.c_2.c_3> API =
      new r3.a_2<>("AppSet.API", new AppSetClientBuilder(), new r3.a_2.f_2<>());

  public final Context context;
  public final q3.f_2 availability;

  /**
   * App Set Id client constructor
   */
  public AppSetApiClient(Context context, q3.f_2 availability) {
    super(context, API, r3.a_2.c_2.a, r3.c_2.a_2.b);
    this.context = context;
    this.availability = availability;
  }

  /**
   * Requests the App Set Id, or fails with status 17 when the service is too old or missing.
   */
  @Override
  public final m4.g<n3.b_2> a() {
    // The version threshold equals the value AppSetServiceClient.g() returns; keep the two numbers
    // equal.
    if (availability.c(context, 212800000) == 0) {
      s3.k_2.a_2 builder = new s3.k_2.a_2<>();
      builder.c = new q3.d_2[]{n3.g.a};
      builder.a = new n0_2(5, this);
      builder.b = false;
      builder.d = 27601;
      return c(0, builder.a());
    }
    // No service call is attempted here. The returned task has already failed, so callers see the
    // failure through the same task type as a real call.
    Status result = new Status(17, null);
    return m4.j_2.a(new r3.b_2(result));
  }
}
