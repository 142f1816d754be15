package video.movieous.engine.base.auth;

/**
 * 授权结果回调
 */
public interface AuthCallback {
  /**
   * 当不能获得授权时回调该函数
   *
   * @param errorMsg 错误信息
   */
  void onError(String errorMsg);
}
