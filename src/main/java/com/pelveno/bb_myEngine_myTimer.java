/*
 * Measures elapsed milliseconds from bb_myEngine.bb_myGame.bb_AppTime, optionally as a countdown
 * toward a set length. While the timer runs, each bbm_Update adds the time since the previous call
 * to bb_Time. bbm_SetTimer arms countdown mode and bbm_Start begins counting; bbm_Break stops it,
 * and bbm_Resume restarts it without counting the stopped gap. A countdown stops itself and sets
 * the ready flag once it reaches the length.
 */
package com.pelveno;

class bb_myEngine_myTimer {
    boolean bb_IsTimer = false;
    int bb_TimeNew = 0;
    int bb_TimeOld = 0;
    int bb_TimeDifference = 0;
    int bb_Time = 0;
    boolean bb_IsTimerCountdown = false;
    int bb_TimerLength = 0;
    float bb_TimeProgress = 0.0f;
    boolean bb_IsTimerReady = false;

    public void bbm_Update() {
        if (this.bb_IsTimer) {
            this.bb_TimeNew = bb_myEngine.bb_myGame.bb_AppTime;
            this.bb_TimeDifference = this.bb_TimeNew - this.bb_TimeOld;
            this.bb_Time += this.bb_TimeDifference;
            this.bb_TimeOld = this.bb_TimeNew;
            if (this.bb_IsTimerCountdown) {
                // Slow mode takes back half of each step using integer halving, so a 15 ms step
                // adds 8.
                if (bb_myEngine.bb_AppSlowMode && this.bb_TimeDifference > 0) {
                    this.bb_Time -= this.bb_TimeDifference / 2;
                }
                // The fraction of the length that has passed, so 1500 of 3000 ms gives 0.5.
                this.bb_TimeProgress = (((float) (this.bb_Time * 100)) / ((float) this.bb_TimerLength)) / 100.0f;
                if (this.bb_Time >= this.bb_TimerLength) {
                    this.bb_IsTimerReady = true;
                    this.bb_IsTimer = false;
                }
            }
        }
    }

    public int bbm_GetTimeMilliSecs() {
        return this.bb_Time;
    }

    public boolean bbm_IsReady() {
        return this.bb_IsTimerReady;
    }

    public void bbm_Break() {
        this.bb_TimeDifference = this.bb_TimeNew - this.bb_TimeOld;
        this.bb_Time += this.bb_TimeDifference;
        this.bb_IsTimer = false;
    }

    public void bbm_Start() {
        this.bb_TimeOld = bb_myEngine.bb_myGame.bb_AppTime;
        this.bb_TimeNew = bb_myEngine.bb_myGame.bb_AppTime;
        this.bb_Time = 0;
        this.bb_IsTimer = true;
        this.bb_IsTimerReady = false;
    }

    public void bbm_SetTimer(int length) {
        this.bb_TimerLength = length;
        this.bb_IsTimer = false;
        this.bb_IsTimerReady = false;
        this.bb_TimeOld = 0;
        this.bb_TimeNew = 0;
        this.bb_TimeDifference = 0;
        this.bb_IsTimerCountdown = true;
    }

    public bb_myEngine_myTimer bb_myTimer_new() {
        this.bb_Time = 0;
        return this;
    }

    /**
     * Both times are reset to now, so the stopped interval is never added.
     */
    public void bbm_Resume() {
        this.bb_IsTimer = true;
        this.bb_TimeNew = bb_myEngine.bb_myGame.bb_AppTime;
        this.bb_TimeOld = bb_myEngine.bb_myGame.bb_AppTime;
        this.bb_TimeDifference = 0;
        this.bb_IsTimerReady = false;
    }

    public float bbm_GetTimeProgress() {
        return this.bb_TimeProgress;
    }

    public int bbm_GetTimeSecond() {
        // Whole seconds rounded down, so 2999 ms gives 2.
        return this.bb_Time > 0 ? this.bb_Time / 1000 : 0;
    }
}
