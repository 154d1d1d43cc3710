/*
 * Holds a fixed table of int constants and int arrays as public static final fields, all set in
 * one static initializer and read by other code by name. No declaration carries its own
 * initializer, so none of these is a compile-time constant. Other classes therefore read each
 * value at run time, and the first such read runs the static block, which sets every field before
 * any is visible. The plain ints are small numbers that step up one letter at a time in runs
 * grouped by name suffix, while the arrays hold larger literals, each listed in ascending order.
 */
package d;

/**
 * Final, so it can't be subclassed; the default constructor exists but an instance carries no
 * data, since every field is static. Each blank final field must be assigned exactly once in the
 * static block, and dropping an assignment or adding a second one there stops compilation.
 */
public final class j_2 {
    /**
     * The plain uppercase ints step by one: A through D hold 2 to 5, G through N 0 to 7, S through
     * U 1 to 3, and W through Z 0 to 3.
     */
    public static final int A;
    /**
     * Names ending in 0 form runs: A0 and B0 are 0 and 1, C0 is 86, D0 through N0 climb from 116
     * to 126, P0 is 0, and S0 through V0 restart at 0 and reach 3.
     */
    public static final int A0;
    /**
     * A1 through V1 rise by one from 1 to 22 in letter order with no gap; X1, Y1 and Z1 break that
     * pattern at 1, 5 and 7.
     */
    public static final int A1;
    /**
     * Uppercase names ending in 3 form small runs: A3 is 4, while C3 through E3 and G3 through I3
     * each hold 0 to 2.
     */
    public static final int A3;
    public static final int B;
    public static final int B0;
    public static final int B1;
    /**
     * B2 through F2 run 0 to 4, K2 through N2 run 0 to 3, O2 through T2 run 10 to 15, V2 is 0, and
     * W2 through Z2 run 2 to 5.
     */
    public static final int B2;
    public static final int C;
    public static final int C0;
    public static final int C1;
    public static final int C2;
    public static final int C3;
    public static final int D;
    public static final int D0;
    public static final int D1;
    public static final int D2;
    public static final int D3;
    public static final int E0;
    public static final int E1;
    public static final int E2;
    public static final int E3;
    public static final int F0;
    public static final int F1;
    public static final int F2;
    /**
     * G through N is the longest plain uppercase run, eight values from 0 to 7; the plain names E,
     * F, O through R and V are arrays here, not ints.
     */
    public static final int G;
    public static final int G0;
    public static final int G1;
    public static final int G3;
    public static final int H;
    public static final int H0;
    public static final int H1;
    public static final int H3;
    public static final int I;
    public static final int I0;
    public static final int I1;
    public static final int I3;
    public static final int J;
    public static final int J0;
    public static final int J1;
    public static final int K;
    public static final int K0;
    public static final int K1;
    public static final int K2;
    public static final int L;
    public static final int L0;
    public static final int L1;
    public static final int L2;
    public static final int M;
    public static final int M0;
    public static final int M1;
    public static final int M2;
    public static final int N;
    public static final int N0;
    public static final int N1;
    public static final int N2;
    public static final int O1;
    public static final int O2;
    public static final int P0;
    public static final int P1;
    public static final int P2;
    public static final int Q1;
    public static final int Q2;
    public static final int R1;
    public static final int R2;
    public static final int S;
    public static final int S0;
    public static final int S1;
    public static final int S2;
    public static final int T;
    public static final int T0;
    public static final int T1;
    public static final int T2;
    public static final int U;
    public static final int U0;
    public static final int U1;
    public static final int V0;
    public static final int V1;
    public static final int V2;
    public static final int W;
    public static final int W2;
    public static final int X;
    /**
     * Values repeat freely across names, so a value never points back to a single name; 0 alone is
     * held by G, W, b, u, w, z, A0 and many others.
     */
    public static final int X1;
    public static final int X2;
    public static final int Y;
    public static final int Y1;
    public static final int Y2;
    public static final int Z;
    public static final int Z1;
    public static final int Z2;
    /**
     * a2 is 8, c2 is 0, d2 is 2, g2 and h2 are 0 and 1, and j2 through z2 climb by one from 0 to
     * 16.
     */
    public static final int a2;
    /**
     * a3 through x3 climb by one from 6 to 29, one step per letter, and z3 drops back to 0.
     */
    public static final int a3;
    /**
     * b through e hold 0 to 3, after which the plain lowercase names skip values: f is 7, g 9, h
     * 10, i 12, j through l 13 to 15, m 17, n 20, o 22, p through s 25 to 28, and u, w and z are
     * 0.
     */
    public static final int b;
    /**
     * b0 through h0 climb from 0 to 6; j0 through w0 restart at 1 and climb to 14, then x0 and y0
     * jump to 17 and 18.
     */
    public static final int b0;
    public static final int b3;
    public static final int c;
    public static final int c0;
    public static final int c2;
    public static final int c3;
    public static final int d;
    public static final int d0;
    public static final int d2;
    public static final int d3;
    public static final int e;
    public static final int e0;
    /**
     * e1 through m1 climb from 0 to 8; p1 and q1 are 0 and 1, s1 through x1 are 0 to 5, and z1 is
     * 0.
     */
    public static final int e1;
    public static final int e3;
    public static final int f;
    public static final int f0;
    public static final int f1;
    public static final int f3;
    public static final int g;
    public static final int g0;
    public static final int g1;
    public static final int g2;
    public static final int g3;
    public static final int h;
    public static final int h0;
    public static final int h1;
    public static final int h2;
    public static final int h3;
    public static final int i;
    public static final int i1;
    public static final int i3;
    public static final int j;
    public static final int j0;
    public static final int j1;
    public static final int j2;
    public static final int j3;
    public static final int k;
    public static final int k0;
    public static final int k1;
    public static final int k2;
    public static final int k3;
    public static final int l;
    public static final int l0;
    public static final int l1;
    public static final int l2;
    public static final int l3;
    public static final int m;
    public static final int m0;
    public static final int m1;
    public static final int m2;
    public static final int m3;
    public static final int n;
    public static final int n0;
    public static final int n2;
    public static final int n3;
    public static final int o;
    public static final int o0;
    public static final int o2;
    public static final int o3;
    public static final int p;
    public static final int p0;
    public static final int p1;
    public static final int p2;
    public static final int p3;
    public static final int q;
    public static final int q0;
    public static final int q1;
    public static final int q2;
    public static final int q3;
    public static final int r;
    public static final int r0;
    public static final int r2;
    public static final int r3;
    public static final int s;
    public static final int s0;
    public static final int s1;
    public static final int s2;
    public static final int s3;
    public static final int t0;
    public static final int t1;
    public static final int t2;
    public static final int t3;
    public static final int u;
    public static final int u0;
    public static final int u1;
    public static final int u2;
    public static final int u3;
    public static final int v0;
    public static final int v1;
    public static final int v2;
    public static final int v3;
    public static final int w;
    public static final int w0;
    public static final int w1;
    public static final int w2;
    public static final int w3;
    public static final int x0;
    public static final int x1;
    public static final int x2;
    public static final int x3;
    public static final int y0;
    public static final int y2;
    public static final int z;
    public static final int z1;
    public static final int z2;
    public static final int z3;
    /**
     * Each array is created once in the static block; final fixes only which array a name points
     * to, so an element written through any reference is seen by every other reader of that field.
     */
    public static final int[] a;
    /**
     * t, v, O0, H2 and e2 each hold a single value, and x is empty.
     */
    public static final int[] t;
    public static final int[] v;
    public static final int[] x;
    public static final int[] y;
    public static final int[] E;
    public static final int[] F;
    /**
     * O and G2 list the same six values in the same order but are separate array objects, so
     * writing into one leaves the other unchanged.
     */
    public static final int[] O;
    /**
     * P's second value, 16843161, is also Q's first value and H2's only one.
     */
    public static final int[] P;
    public static final int[] Q;
    public static final int[] R;
    public static final int[] V;
    public static final int[] a0;
    /**
     * The last four values of J2 (2130903450, 2130903459, 2130903960, 2130903994) all appear in i0
     * too, and i0 and a0 both begin with 16842804.
     */
    public static final int[] i0;
    /**
     * z0 is by far the longest array at 127 values: two smaller values followed by a long
     * ascending series.
     */
    public static final int[] z0;
    public static final int[] O0;
    public static final int[] Q0;
    public static final int[] R0;
    public static final int[] W0;
    public static final int[] X0;
    public static final int[] Y0;
    public static final int[] Z0;
    public static final int[] a1;
    public static final int[] b1;
    public static final int[] c1;
    public static final int[] d1;
    public static final int[] n1;
    public static final int[] o1;
    public static final int[] r1;
    /**
     * y1 holds 23 values, thirteen below 16843400 followed by ten above 2130903000; mixed arrays
     * here always list the lower range first, as ascending order requires.
     */
    public static final int[] y1;
    public static final int[] W1;
    public static final int[] b2;
    public static final int[] e2;
    public static final int[] f2;
    public static final int[] i2;
    public static final int[] A2;
    public static final int[] G2;
    public static final int[] H2;
    public static final int[] I2;
    public static final int[] J2;
    /**
     * U2, the second longest at 30 values, shares 2130903292 through 2130903297, 2130903660,
     * 2130903805, 2130903915 and 2130904024 with a.
     */
    public static final int[] U2;
    public static final int[] y3;
    public static final int[] B3;
    public static final int[] F3;

    static {
        // Every value below is a plain literal, not computed from another field, so editing one
        // assignment changes no other constant.
        A = 2;
        A0 = 0;
        A1 = 1;
        A3 = 4;
        B = 3;
        B0 = 1;
        B1 = 2;
        B2 = 0;
        C = 4;
        C0 = 86;
        C1 = 3;
        C2 = 1;
        C3 = 0;
        D = 5;
        D0 = 116;
        D1 = 4;
        D2 = 2;
        D3 = 1;
        E0 = 117;
        E1 = 5;
        E2 = 3;
        E3 = 2;
        F0 = 118;
        F1 = 6;
        F2 = 4;
        G = 0;
        G0 = 119;
        G1 = 7;
        G3 = 0;
        H = 1;
        H0 = 120;
        H1 = 8;
        H3 = 1;
        I = 2;
        I0 = 121;
        I1 = 9;
        I3 = 2;
        J = 3;
        J0 = 122;
        J1 = 10;
        K = 4;
        K0 = 123;
        K1 = 11;
        K2 = 0;
        L = 5;
        L0 = 124;
        L1 = 12;
        L2 = 1;
        M = 6;
        M0 = 125;
        M1 = 13;
        M2 = 2;
        N = 7;
        N0 = 126;
        N1 = 14;
        N2 = 3;
        O1 = 15;
        O2 = 10;
        P0 = 0;
        P1 = 16;
        P2 = 11;
        Q1 = 17;
        Q2 = 12;
        R1 = 18;
        R2 = 13;
        S = 1;
        S0 = 0;
        S1 = 19;
        S2 = 14;
        T = 2;
        T0 = 1;
        T1 = 20;
        T2 = 15;
        U = 3;
        U0 = 2;
        U1 = 21;
        V0 = 3;
        V1 = 22;
        V2 = 0;
        W = 0;
        W2 = 2;
        X = 1;
        X1 = 1;
        X2 = 3;
        Y = 2;
        Y1 = 5;
        Y2 = 4;
        Z = 3;
        Z1 = 7;
        Z2 = 5;
        a2 = 8;
        a3 = 6;
        b = 0;
        b0 = 0;
        b3 = 7;
        c = 1;
        c0 = 1;
        c2 = 0;
        c3 = 8;
        d = 2;
        d0 = 2;
        d2 = 2;
        d3 = 9;
        e = 3;
        e0 = 3;
        e1 = 0;
        e3 = 10;
        f = 7;
        f0 = 4;
        f1 = 1;
        f3 = 11;
        g = 9;
        g0 = 5;
        g1 = 2;
        g2 = 0;
        g3 = 12;
        h = 10;
        h0 = 6;
        h1 = 3;
        h2 = 1;
        h3 = 13;
        i = 12;
        i1 = 4;
        i3 = 14;
        j = 13;
        j0 = 1;
        j1 = 5;
        j2 = 0;
        j3 = 15;
        k = 14;
        k0 = 2;
        k1 = 6;
        k2 = 1;
        k3 = 16;
        l = 15;
        l0 = 3;
        l1 = 7;
        l2 = 2;
        l3 = 17;
        m = 17;
        m0 = 4;
        m1 = 8;
        m2 = 3;
        m3 = 18;
        n = 20;
        n0 = 5;
        n2 = 4;
        n3 = 19;
        o = 22;
        o0 = 6;
        o2 = 5;
        o3 = 20;
        p = 25;
        p0 = 7;
        p1 = 0;
        p2 = 6;
        p3 = 21;
        q = 26;
        q0 = 8;
        q1 = 1;
        q2 = 7;
        q3 = 22;
        r = 27;
        r0 = 9;
        r2 = 8;
        r3 = 23;
        s = 28;
        s0 = 10;
        s1 = 0;
        s2 = 9;
        s3 = 24;
        t0 = 11;
        t1 = 1;
        t2 = 10;
        t3 = 25;
        u = 0;
        u0 = 12;
        u1 = 2;
        u2 = 11;
        u3 = 26;
        v0 = 13;
        v1 = 3;
        v2 = 12;
        v3 = 27;
        w = 0;
        w0 = 14;
        w1 = 4;
        w2 = 13;
        w3 = 28;
        x0 = 17;
        x1 = 5;
        x2 = 14;
        x3 = 29;
        y0 = 18;
        y2 = 15;
        z = 0;
        z1 = 0;
        z2 = 16;
        z3 = 0;
        // Each array literal lists its values in ascending order; a, for example, climbs from
        // 2130903106 to 2130904036.
        a = new int[]{2130903106, 2130903113, 2130903114, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296,
                2130903297, 2130903337, 2130903355, 2130903356, 2130903381, 2130903472, 2130903480, 2130903486,
                2130903487, 2130903491, 2130903511, 2130903531, 2130903660, 2130903756, 2130903805, 2130903812,
                2130903813, 2130903915, 2130903919, 2130904024, 2130904036};
        t = new int[]{16842931};
        v = new int[]{16843071};
        // An empty array, not null, so x.length is 0 and a loop over it does nothing.
        x = new int[0];
        y = new int[]{2130903106, 2130903113, 2130903252, 2130903472, 2130903919, 2130904036};
        E = new int[]{2130903402, 2130903517};
        F = new int[]{16842994, 2130903163, 2130903164, 2130903648, 2130903649, 2130903752, 2130903873, 2130903876};
        O = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        P = new int[]{16842960, 16843161};
        Q = new int[]{16843161, 16843849, 16843850, 16843851};
        R = new int[]{16843033, 2130903894, 2130904022, 2130904023};
        V = new int[]{16843074, 2130904018, 2130904019, 2130904020};
        a0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        i0 = new int[]{16842804, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903365, 2130903366,
                2130903367, 2130903368, 2130903370, 2130903371, 2130903372, 2130903373, 2130903427, 2130903450,
                2130903459, 2130903555, 2130903640, 2130903960, 2130903994};
        z0 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
                2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
                2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
                2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
                2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903099,
                2130903139, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903166, 2130903167,
                2130903201, 2130903210, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265,
                2130903266, 2130903273, 2130903274, 2130903281, 2130903307, 2130903352, 2130903353, 2130903354,
                2130903357, 2130903359, 2130903375, 2130903376, 2130903378, 2130903379, 2130903380, 2130903486,
                2130903504, 2130903644, 2130903645, 2130903646, 2130903647, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903780, 2130903781,
                2130903782, 2130903804, 2130903806, 2130903819, 2130903821, 2130903822, 2130903823, 2130903854,
                2130903855, 2130903856, 2130903857, 2130903886, 2130903887, 2130903926, 2130903971, 2130903973,
                2130903974, 2130903975, 2130903977, 2130903978, 2130903979, 2130903980, 2130903988, 2130903989,
                2130904038, 2130904039, 2130904041, 2130904042, 2130904098, 2130904113, 2130904114, 2130904115,
                2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122};
        O0 = new int[]{2130903083};
        Q0 = new int[]{16843173, 16843551, 2130903084};
        R0 = new int[]{16843015, 2130903161, 2130903168, 2130903169};
        W0 = new int[]{2130903095, 2130903096, 2130903120, 2130903259, 2130903369, 2130903466, 2130903885, 2130904006};
        X0 = new int[]{2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457};
        Y0 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903449, 2130903458, 2130903459, 2130903460,
                2130904066};
        Z0 = new int[]{16842755, 16842960, 16842961};
        a1 = new int[]{16842755, 16842961};
        b1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        c1 = new int[]{16843173, 16844052};
        d1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903356, 2130903358, 2130903708, 2130903869};
        n1 = new int[]{16842931, 16842996, 16842997, 16843137};
        o1 = new int[]{16843436, 16843437};
        r1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        y1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903291,
                2130903497, 2130903498, 2130903762, 2130903867, 2130904044};
        W1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903810, 2130903913};
        b2 = new int[]{16843126, 16843465, 2130903770};
        e2 = new int[]{2130903902};
        f2 = new int[]{2130903772, 2130903778};
        i2 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903245, 2130903282, 2130903347, 2130903468,
                2130903499, 2130903560, 2130903817, 2130903818, 2130903852, 2130903853, 2130903914, 2130903923,
                2130904105};
        A2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903805};
        // A literal of its own, so nothing in this class keeps G2's contents in step with O's if
        // either is edited.
        G2 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        H2 = new int[]{16843161};
        I2 = new int[]{16843044, 16843045, 16843074, 2130903872, 2130903888, 2130903924, 2130903925, 2130903927,
                2130904012, 2130904013, 2130904014, 2130904048, 2130904055, 2130904056};
        J2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903450, 2130903459, 2130903960, 2130903994};
        U2 = new int[]{16842927, 16843072, 2130903162, 2130903253, 2130903254, 2130903292, 2130903293, 2130903294,
                2130903295, 2130903296, 2130903297, 2130903660, 2130903661, 2130903701, 2130903709, 2130903753,
                2130903754, 2130903805, 2130903915, 2130903917, 2130903918, 2130904024, 2130904028, 2130904029,
                2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904035};
        y3 = new int[]{16842752, 16842970, 2130903774, 2130903777, 2130904004};
        B3 = new int[]{16842964, 2130903115, 2130903116};
        // F3 shares 16842960 with P, Z0, r1 and y1, and 16842994 with F.
        F3 = new int[]{16842960, 16842994, 16842995};
    }
}
