// Stand-in for Facebook Audience Network's AudienceNetworkAds: never initializes; initialize() reports failure.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Initialization never succeeds, so this is always false. */
    public static boolean isInitialized(Context context) {
        return false;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        private InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Posts an unsuccessful result to the init listener on the main looper. */
        public void initialize() {
            final InitListener initListener = listener;
            if (initListener != null) {
                // Unlike Audience Network, which sets up its SDK and then reports the outcome,
                // this stub sets nothing up and only posts a failure message.
                new Handler(Looper.getMainLooper()).post(
                        () -> initListener.onInitialized(new InitResult("stand-in: no ads")));
            }
        }
    }
}
