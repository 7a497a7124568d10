package app.herblore.potion;

class StageOrdinalMap {
    static final int[] $SwitchMap$app$herblore$potion$HerbloreStage;
    private static int[] ordinals;

    static {
        initOrdinals();
        $SwitchMap$app$herblore$potion$HerbloreStage = new int[HerbloreStage.values().length];
        // a stage missing at runtime is left unmapped
        try {
            $SwitchMap$app$herblore$potion$HerbloreStage[HerbloreStage.CLEAN_HERBS.ordinal()] = ordinals[0];
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$app$herblore$potion$HerbloreStage[HerbloreStage.MAKE_UNF_POTS.ordinal()] = ordinals[1];
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$app$herblore$potion$HerbloreStage[HerbloreStage.FINISH_POTS.ordinal()] = ordinals[2];
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$app$herblore$potion$HerbloreStage[HerbloreStage.ALL_STAGES.ordinal()] = ordinals[3];
        } catch (NoSuchFieldError e) { }
        try {
            $SwitchMap$app$herblore$potion$HerbloreStage[HerbloreStage.ALL_STAGES_ALL_HERBS.ordinal()] = ordinals[4];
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
