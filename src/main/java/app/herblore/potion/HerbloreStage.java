/*
 * The methods a user can pick; StageSwitch.due keeps the first three as they are and, each tick,
 * turns the two ALL_ values into one of them by what the inventory holds.
 */
package app.herblore.potion;

public enum HerbloreStage {
    CLEAN_HERBS,
    MAKE_UNF_POTS,
    FINISH_POTS,
    ALL_STAGES,
    ALL_STAGES_ALL_HERBS
}
