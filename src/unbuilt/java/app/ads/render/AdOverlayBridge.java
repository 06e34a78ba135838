/*
 * Bridge that carries renderer info and a tag, sends named events, hosts a view and can be
 * destroyed.
 */
package app.ads.render;

public interface AdOverlayBridge {
    RendererInfo getRendererInfo();
    void setTag(java.lang.String str);
    void sendEvent(java.lang.String str, java.util.Map map, int i);
    void destroy();
    boolean isDestroyed();
    void attachView(android.view.View view);
}
