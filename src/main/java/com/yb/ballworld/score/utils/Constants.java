/*
 * Read as ScoreSetConstant.Companion.getFootball_odds_company_id(); the single static Companion
 * instance holds the value.
 */
package com.yb.ballworld.score.utils;

/** Score settings. */
public class Constants {

    public static class ScoreSetConstant {
        public static final Companion Companion = new Companion();

        public static class Companion {
            /** The bookmaker whose football odds the score pages show. */
            private int football_odds_company_id = 3;

            public int getFootball_odds_company_id() {
                return football_odds_company_id;
            }
        }
    }
}
