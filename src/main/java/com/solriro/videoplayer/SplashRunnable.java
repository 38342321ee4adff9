/*
 * Runnable whose run() only calls showNextScreen on the held splash.
 */
package com.solriro.videoplayer;

class SplashRunnable implements Runnable {
    final Splash splash;

    SplashRunnable(Splash splash) {
        this.splash = splash;
    }

    public void run() {
        splash.showNextScreen();
    }
}
