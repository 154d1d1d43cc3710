/*
 * Value key built from three ints, usable in hash maps and sets because equals compares all three
 * fields and hashCode combines the same fields.
 */
package model;

public class TripleKey {
    private int first, second, third;

    public TripleKey(int first, int second, int thrid){
        this.first = first;
        this.second = second;
        this.third = thrid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripleKey tripleKey = (TripleKey) o;

        if (first != tripleKey.first) return false;
        if (second != tripleKey.second) return false;
        return third == tripleKey.third;
    }

    @Override
    public int hashCode() {
        // The order of the fields matters: (1,2,3) hashes to 31*(31*1+2)+3 = 1026, while (3,2,1)
        // gives 31*(31*3+2)+1 = 2946.
        int result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
