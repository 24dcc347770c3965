// Stand-in for GSYVideoPlayer's VideoAllCallBack (see video/base/GSYBaseVideoPlayer): the player's
// callbacks, under the names the app's code overrides. The stand-in player calls u (prepared) when
// it starts to play.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void A(String url, Object... objects);

    void B(String url, Object... objects);

    void D(String url, Object... objects);

    void E(String url, Object... objects);

    void G(String url, Object... objects);

    void H(String url, Object... objects);

    void I(String url, Object... objects);

    void V(String url, Object... objects);

    void Z(String url, Object... objects);

    void b(String url, Object... objects);

    void d(String url, Object... objects);

    void e0(String url, Object... objects);

    void f(String url, Object... objects);

    void h(String url, Object... objects);

    void l(String url, Object... objects);

    /** Quits full screen. */
    void m(String url, Object... objects);

    void n(String url, Object... objects);

    void p(String url, Object... objects);

    /** Prepared: playback begins. */
    void u(String url, Object... objects);

    void v(String url, Object... objects);

    void w(String url, Object... objects);

    void y(String url, Object... objects);

    void z(String url, Object... objects);
}
