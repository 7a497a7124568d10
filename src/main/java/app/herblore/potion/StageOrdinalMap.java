package app.herblore.potion;

class StageOrdinalMap {
    static final int[] STAGE_CASES;
    private static int[] ordinals;

    static {
        initOrdinals();
        STAGE_CASES = new int[HerbloreStage.values().length];
        // a stage missing at runtime is left unmapped
        try {
            STAGE_CASES[HerbloreStage.CLEAN_HERBS.ordinal()] = ordinals[0];
        } catch (NoSuchFieldError e) { }
        try {
            STAGE_CASES[HerbloreStage.MAKE_UNF_POTS.ordinal()] = ordinals[1];
        } catch (NoSuchFieldError e) { }
        try {
            STAGE_CASES[HerbloreStage.FINISH_POTS.ordinal()] = ordinals[2];
        } catch (NoSuchFieldError e) { }
        try {
            STAGE_CASES[HerbloreStage.ALL_STAGES.ordinal()] = ordinals[3];
        } catch (NoSuchFieldError e) { }
        try {
            STAGE_CASES[HerbloreStage.ALL_STAGES_ALL_HERBS.ordinal()] = ordinals[4];
        } catch (NoSuchFieldError e) { }
    }

    private static void initOrdinals() {
        (StageOrdinalMap.ordinals = new int[5])[0] = " ".length();
        StageOrdinalMap.ordinals[1] = "  ".length();
        StageOrdinalMap.ordinals[2] = "   ".length();
        StageOrdinalMap.ordinals[3] = 4;
        StageOrdinalMap.ordinals[4] = 5;
    }
}
