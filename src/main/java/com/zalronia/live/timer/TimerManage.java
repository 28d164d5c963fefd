/*
 * Runs one Android CountDownTimer at a time and forwards its ticks and its finish to a listener.
 * cancel stops and drops the current timer and returns this, so callers can chain
 * cancel().start(...) to restart. start itself does not cancel an earlier timer; it only replaces
 * the reference.
 */
package com.zalronia.live.timer;

import android.os.CountDownTimer;

public class TimerManage {

    private CountDownTimer mCountDownTimer = null;

    public TimerManage cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        return this;
    }

    /**
     * A null listener is allowed; the callbacks then do nothing. For example, start(3000, 1000, l)
     * reports ticks with about 3000, 2000 and 1000 ms left, then calls onFinish.
     */
    public void start(long millisInFuture, long countDownInterval, final OnCountDownTimerListener onCountDownTimerListener) {
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (onCountDownTimerListener != null) {
                    onCountDownTimerListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (onCountDownTimerListener != null) {
                    onCountDownTimerListener.onFinish();
                }
            }
        };
        mCountDownTimer.start();
    }


    public interface OnCountDownTimerListener {

        /**
         * 回调函数，每隔countDownInterval 会回调一次方法onTick()
         */
        void onTick(long millisUntilFinished);

        /**
         * 回调函数 定时器完成的时候会回调该方法
         */
        void onFinish();
    }
}
