package app.herblore.potion;

public final class TaskProgressEvent {
    private static int[] ints;
    private final HerbloreStage method;
    private final Herb herb;
    private final Potion potion;

    static { initInts(); }

    public HerbloreStage getMethod() { return this.method; }

    private static boolean isSame(Object first, Object second) { return first == second; }

    private static void initInts() {
        ints = new int[4];
        ints[0] = 1;
        ints[1] = 0;
        ints[2] = 59;
        ints[3] = 43;
    }

    @Override
    public boolean equals(final Object o) {
        if (isSame(o, this)) return ints[0] != 0;
        if (!(o instanceof TaskProgressEvent)) return ints[1] != 0;
        final TaskProgressEvent other = (TaskProgressEvent) o;
        final HerbloreStage thisMethod = this.getMethod(), otherMethod = other.getMethod();
        if (isNull(thisMethod)) {
            if (isNotNull(otherMethod)) return ints[1] != 0;
        } else if (!thisMethod.equals(otherMethod)) return ints[1] != 0;
        final Herb thisHerb = this.getHerb(), otherHerb = other.getHerb();
        if (isNull(thisHerb)) {
            if (isNotNull(otherHerb)) return ints[1] != 0;
        } else if (!thisHerb.equals(otherHerb)) return ints[1] != 0;
        final Potion thisPotion = this.getPotion(), otherPotion = other.getPotion();
        if (isNull(thisPotion)) {
            if (isNotNull(otherPotion)) return ints[1] != 0;
        } else if (!thisPotion.equals(otherPotion)) return ints[1] != 0;
        return ints[0] != 0;
    }

    private static boolean isNull(Object o) { return o == null; }

    public TaskProgressEvent(final HerbloreStage method, final Herb herb, final Potion potion) {
        this.method = method;
        this.herb = herb;
        this.potion = potion;
    }

    public Herb getHerb() {
        return this.herb;
    }

    @Override
    public String toString() {
        return ("HerbloreTaskProgressEvent(method=" + this.getMethod() + ", herb=" + this.getHerb() + ", potion=" + this.getPotion() + ")");
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    @Override
    public int hashCode() {
        final int prime = ints[2];
        int result = ints[0];
        final HerbloreStage method = this.getMethod();
        result *= prime;
        if (isNull(method)) {
            result += ints[3];
        } else {
            result += method.hashCode();
        }
        final Herb herb = this.getHerb();
        result *= prime;
        if (isNull(herb)) {
            result += ints[3];
        } else {
            result += herb.hashCode();
        }
        final Potion potion = this.getPotion();
        result *= prime;
        if (isNull(potion)) {
            result += ints[3];
        } else {
            result += potion.hashCode();
        }
        return result;
    }

    public Potion getPotion() {
        return this.potion;
    }
}
