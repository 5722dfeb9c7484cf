package unnamed;

public final class NoOpLoadCallback extends RequestExecutor.Callback<HttpResponse> {
  @Override
  public void onResponse(HttpResponse response) {
    // Do nothing.
  }

  @Override
  public void onFailure(HttpRequest request, Exception e) {
    // Nothing to do here.
  }
}
