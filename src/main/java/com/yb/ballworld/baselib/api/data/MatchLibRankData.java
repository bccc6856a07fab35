/*
 * Groups three empty nested bean types that the ranking responses are parsed into.
 */
package com.yb.ballworld.baselib.api.data;

/** Response beans of the data-bank rankings; the app reads none of their fields. */
public class MatchLibRankData {

    public static class Extend {
    }

    public static class PlayerRank {
    }

    public static class FifaRank {
    }
}
