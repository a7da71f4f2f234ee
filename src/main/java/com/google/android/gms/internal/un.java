/*
 * Runs one long, fixed sequence of AND, OR, XOR and complement operations over the integer fields
 * of one zzbx object, and updates those fields in place. The constructor stores that object, and
 * every call of a(byte[], byte[]) reads and rewrites its fields, so results carry over from one
 * call to the next. Each statement reads a few fields and writes one. Many fields serve as scratch
 * values for a few lines and are then overwritten, so the order of statements is part of the
 * computation. Every operation is bitwise, so each bit position of the fields runs through the
 * same Boolean circuit on its own.
 */
package com.google.android.gms.internal;

/**
 * Implements se only by changing the shared zzbx object; this class keeps no state other than the
 * reference to it.
 */
final class un implements se {
    /**
     * Holds a reference, not a copy, so every change made by a is seen by anything else holding
     * the same object. If null was passed in, the first field access in a throws
     * NullPointerException.
     */
    private zzbx a;

    /**
     * Only stores the reference. Nothing is checked or set up, so the state's initial field values
     * come entirely from the caller.
     */
    un(zzbx state) {
        a = state;
    }

    // One bitsliced mixing round applied in place to the shared state; the arrays are not read.
    @Override
    public final void a(byte[] in, byte[] out) {
        // For Java integers, x ^ -1 is the bitwise complement of x, so this clears from ap every
        // bit that is set in I. On four bits, ap=1101 and I=0110 give ap=1001.
        a.ap &= (a.I ^ -1);
        a.ap ^= a.bJ;
        a.ap |= a.bb;
        a.ap ^= a.ar;
        // am and then T absorb the ap just computed. T keeps this value until it is combined with
        // the recomputed D further down.
        a.am ^= a.ap;
        a.T ^= a.am;
        a.bk |= a.c;
        a.bk ^= a.aQ;
        a.bk |= a.I;
        a.bk ^= a.bW;
        a.aS ^= a.bk;
        a.aS &= a.k;
        a.aS ^= a.bL;
        a.R ^= a.aS;
        // aA is folded into E before aA is reused as a scratch value, so E must be written first.
        // Swapping these steps would feed a different E into nearly every line below.
        a.aA ^= a.bm;
        a.E ^= a.aA;
        a.aA = a.E & a.a;
        // From here on, bm, aS, bL, bk, bW and others are overwritten with values built from E, a,
        // ak and ac. Their earlier contents are gone, and later reads see these new values.
        a.bm = a.ak & (a.aA ^ -1);
        a.aS = a.ak & a.aA;
        a.bL = a.ak & a.aA;
        a.bL = a.ac & (a.bL ^ -1);
        a.bk = a.ac & a.aA;
        a.bW = a.a & (a.aA ^ -1);
        // The same value, ak & ~bW, goes into aQ, am, ap and finally bW itself. The write to bW
        // has to come last, because it destroys the operand that the other three copies still
        // need.
        a.aQ = a.ak & (a.bW ^ -1);
        a.am = a.ak & (a.bW ^ -1);
        a.am = a.E ^ a.am;
        a.ap = a.ak & (a.bW ^ -1);
        a.ap = a.aA ^ a.ap;
        a.ap |= a.ac;
        a.bW = a.ak & (a.bW ^ -1);
        // ar = ch ^ (E | ce) ^ M. It is rebuilt from scratch here, so any earlier value of ar
        // plays no part.
        a.ar = a.E | a.ce;
        a.ar = a.ch ^ a.ar;
        a.ar = a.ar ^ a.M;
        a.bJ = a.be & (a.E ^ -1);
        a.bJ &= a.M;
        a.bJ = a.ch ^ a.bJ;
        a.bJ &= (a.g ^ -1);
        a.bJ = a.ar ^ a.bJ;
        a.ar = a.ce & (a.E ^ -1);
        a.ar = a.ah ^ a.ar;
        a.ar &= a.M;
        // aT = E | a. With the next two steps, aT ^ (ak & ~aT) equals aT | ak, so aJ ends as ac &
        // ~(aT | ak). For a bit where aT=0, ak=1 and ac=1, the result bit is 0.
        a.aT = a.E | a.a;
        a.aJ = a.ak & (a.aT ^ -1);
        a.aJ = a.aT ^ a.aJ;
        a.aJ = a.ac & (a.aJ ^ -1);
        a.bh = a.ak & a.aT;
        a.bh = a.E ^ a.bh;
        a.bk = a.bh ^ a.bk;
        a.bk = a.M | a.bk;
        a.bh &= a.ac;
        a.cg = a.aT | a.ac;
        a.bm = a.aT ^ a.bm;
        a.aT = a.bm ^ a.ac;
        // s = E & ~a: the bits of E that are not set in a. It feeds bW, bA and aS before s itself
        // is overwritten.
        a.s = a.E & (a.a ^ -1);
        a.bW = a.s ^ a.bW;
        a.bW = a.bW & (a.ac ^ -1);
        a.bW = a.bX ^ a.bW;
        a.bA = a.s ^ a.ak;
        a.bh = a.bA ^ a.bh;
        a.bA = a.s & (a.ac ^ -1);
        a.bA = a.bm ^ a.bA;
        a.bA |= a.M;
        a.aS = a.s ^ a.aS;
        a.bm = a.ak & a.s;
        a.bm = a.aA ^ a.bm;
        a.bm = a.ac & (a.bm ^ -1);
        a.bm = a.aS ^ a.bm;
        a.bm &= (a.M ^ -1);
        a.bm = a.aT ^ a.bm;
        a.s = a.ak & a.s;
        // aT is reused. Its value E | a has already been consumed, and it now holds E ^ a.
        a.aT = a.E ^ a.a;
        a.s = a.aT ^ a.s;
        a.ap = a.s ^ a.ap;
        a.ap &= (a.M ^ -1);
        a.aS = a.ak & a.aT;
        a.aS = a.aA ^ a.aS;
        a.aV = a.ak & (a.aT ^ -1);
        a.aV = a.aA ^ a.aV;
        // Together with the next step this gives ai ^ (ai & ~E), which equals ai & E. With ai=1100
        // and E=1010, ai & ~E is 0100, and the XOR leaves 1000.
        a.aA = a.ai & (a.E ^ -1);
        a.aA = a.ai ^ a.aA;
        a.aA &= a.M;
        a.aA = a.E ^ a.aA;
        a.aA &= (a.g ^ -1);
        a.aA = a.E ^ a.aA;
        a.aA = a.o & (a.aA ^ -1);
        // bR = a & ~E, the mirror of s above. The two together split E ^ a into the bits that come
        // only from E and the bits that come only from a.
        a.bR = a.a & (a.E ^ -1);
        a.bO = a.ak & a.bR;
        a.ao = a.ac & (a.bO ^ -1);
        a.ao = a.am ^ a.ao;
        a.ao = a.M | a.ao;
        a.ao = a.bh ^ a.ao;
        a.bO = a.ac & a.bO;
        a.bO = a.aV ^ a.bO;
        a.aV = a.ak & a.bR;
        a.aV = a.aT ^ a.aV;
        a.bL = a.aV ^ a.bL;
        a.bL = a.M | a.bL;
        a.aV = a.ak & a.bR;
        a.aV = a.bR ^ a.aV;
        a.aV = a.ac & a.aV;
        a.aV = a.s ^ a.aV;
        a.bA = a.aV ^ a.bA;
        a.bA &= a.U;
        a.bA = a.ao ^ a.bA;
        // br is updated in place, and the next three steps already read the new br. cf, ay and bA
        // therefore all depend on this call's value.
        a.br = a.bA ^ a.br;
        a.cf = a.br | a.cf;
        a.ay &= (a.br ^ -1);
        a.bA = a.br | a.cb;
        a.ao = a.ac & a.bR;
        a.ao = a.bX ^ a.ao;
        a.ao &= (a.M ^ -1);
        a.ao = a.bO ^ a.ao;
        a.ao = a.U & (a.ao ^ -1);
        a.ao = a.bm ^ a.ao;
        // j absorbs ao, and everything derived from j afterwards (ao, bX, aw, bu and others) uses
        // the updated j.
        a.j = a.ao ^ a.j;
        a.ao = a.j & a.bE;
        a.bm = a.ao & (a.bl ^ -1);
        a.bO = a.ao & (a.bl ^ -1);
        a.bH = a.ao ^ a.bH;
        // ao now takes bits of j not in bE. Its previous value, j & bE, has already been used for
        // bm, bO and bH.
        a.ao = a.j & (a.bE ^ -1);
        a.bX = a.ao & (a.bl ^ -1);
        a.bX = a.ao ^ a.bX;
        a.aV = a.ao ^ a.bl;
        a.s = a.aL & (a.aV ^ -1);
        a.aT = a.aL & a.aV;
        a.aT = a.bH ^ a.aT;
        a.ao &= a.aL;
        a.ao = a.bX ^ a.ao;
        a.bX = a.bE ^ a.j;
        a.bH = a.bX & (a.aL ^ -1);
        a.bV = a.bX ^ a.bV;
        a.bh = a.aL & a.bV;
        a.am = a.aL & (a.bV ^ -1);
        a.am = a.j ^ a.am;
        // aw = bE | j, so the following aw & ~j leaves exactly the bits of bE that are not in j.
        a.aw = a.bE | a.j;
        a.bu = a.aw & (a.j ^ -1);
        a.bN = a.aL | a.bu;
        a.bN = a.aV ^ a.bN;
        a.ci = a.bu ^ a.ci;
        a.bu = a.ci & a.aL;
        a.bu = a.j ^ a.bu;
        a.ci &= a.aL;
        a.bm = a.aw ^ a.bm;
        a.ci = a.bm ^ a.ci;
        a.aI = a.aw ^ a.aI;
        a.aI &= (a.aL ^ -1);
        a.bm = a.j & (a.bl ^ -1);
        a.bm = a.bE ^ a.bm;
        a.bm &= (a.aL ^ -1);
        a.bm = a.bV ^ a.bm;
        a.bV = a.bE & (a.j ^ -1);
        a.bO = a.bV ^ a.bO;
        a.s = a.bO ^ a.s;
        a.bO = a.bV & (a.bl ^ -1);
        a.bO = a.aw ^ a.bO;
        a.bh = a.bO ^ a.bh;
        a.bH = a.bO ^ a.bH;
        a.bV = a.bV & (a.bl ^ -1);
        a.bV = a.j ^ a.bV;
        a.cc = a.bV ^ a.cc;
        a.bV = a.j ^ a.bl;
        a.bV = a.aL | a.bV;
        a.bV = a.bX ^ a.bV;
        a.aQ = a.bR ^ a.aQ;
        a.aQ &= a.ac;
        a.aQ = a.aS ^ a.aQ;
        a.ap = a.aQ ^ a.ap;
        // These three steps form a per-bit selector: where M is 1 the result is bw, and where M is
        // 0 it is E. For example, bw=1, E=0, M=0 gives (1 ^ 0) & 1 = 1, then 1 ^ 1 = 0, which is
        // E.
        a.aQ = a.bw ^ a.E;
        a.aQ &= (a.M ^ -1);
        a.aQ = a.bw ^ a.aQ;
        a.aQ |= a.g;
        a.bw = a.ai & (a.E ^ -1);
        a.an = a.bw ^ a.an;
        a.an |= a.g;
        a.aS = a.bw & a.M;
        a.aS = a.ch ^ a.aS;
        a.aS |= a.g;
        a.aS = a.bw ^ a.aS;
        a.aS &= a.o;
        a.aS = a.bJ ^ a.aS;
        a.aS ^= a.H;
        a.ci = a.ci & (a.aS ^ -1);
        a.ci = a.bH ^ a.ci;
        // bH = aS & ~P. bJ takes af & bH before bH is XORed with af, so the order of these two
        // steps matters.
        a.bH = a.aS & (a.P ^ -1);
        a.bJ = a.af & a.bH;
        a.bH = a.bH ^ a.af;
        a.n = a.bH ^ a.n;
        a.cc |= a.aS;
        a.bH = a.P | a.aS;
        a.bw = a.af & (a.bH ^ -1);
        a.bw = a.aS ^ a.bw;
        a.bw &= a.d;
        a.ch = a.af & a.bH;
        a.bR = a.af & (a.bH ^ -1);
        a.bX = a.d & (a.bR ^ -1);
        a.bX = a.by ^ a.bX;
        a.by = a.bH & (a.aS ^ -1);
        a.bO = a.bH ^ a.af;
        a.aw = a.d | a.bO;
        a.bB = a.bH ^ a.bB;
        a.bw = a.bB ^ a.bw;
        a.bB = a.aS & a.P;
        a.aV = a.d | a.bB;
        a.aW = a.bB ^ a.af;
        a.aW = a.aW ^ a.d;
        a.bI = a.aS & (a.bB ^ -1);
        a.bJ = a.bI ^ a.bJ;
        a.au = a.bI ^ a.au;
        a.au = a.d | a.au;
        a.au = a.af ^ a.au;
        a.bU = a.bI ^ a.bU;
        a.bI = a.d & (a.bU ^ -1);
        // bc = P ^ aS is built once and then narrowed several times into ch, bZ, bU and bc itself.
        // The final write to bc comes after every step that reads it.
        a.bc = a.P ^ a.aS;
        a.ch = a.bc ^ a.ch;
        a.ch = a.d | a.ch;
        a.bZ = a.af & a.bc;
        a.bZ = a.bB ^ a.bZ;
        a.bZ &= (a.d ^ -1);
        a.bZ = a.bU ^ a.bZ;
        a.bU = a.af & a.bc;
        a.bU = a.by ^ a.bU;
        a.bU = a.d & (a.bU ^ -1);
        a.bc = a.af & (a.bc ^ -1);
        a.bc = a.bH ^ a.bc;
        a.bc = a.d | a.bc;
        a.bc = a.bR ^ a.bc;
        // aB absorbs aS. Both ch and bx then read the updated aB.
        a.aB = a.aS ^ a.aB;
        a.ch = a.aB ^ a.ch;
        a.bx = a.aB ^ a.bx;
        a.bu = a.aS | a.bu;
        a.bu = a.ao ^ a.bu;
        a.ao = a.d & (a.aS ^ -1);
        a.ao = a.bJ ^ a.ao;
        a.s &= (a.aS ^ -1);
        a.s = a.aT ^ a.s;
        a.am &= (a.aS ^ -1);
        a.am = a.bV ^ a.am;
        a.bV = a.af & (a.aS ^ -1);
        a.bV = a.aS ^ a.bV;
        a.bU = a.bV ^ a.bU;
        a.bV = a.d | a.bV;
        a.bh &= (a.aS ^ -1);
        a.bh = a.bm ^ a.bh;
        a.aI = a.aS | a.aI;
        a.aI = a.bN ^ a.aI;
        // bN is reused twice here, first from ax and then from be. The second write comes only
        // after ah and at have taken the first value.
        a.bN = a.ax & (a.E ^ -1);
        a.bN = a.ah ^ a.bN;
        a.ah = a.bN & a.M;
        a.at = a.bN ^ a.at;
        a.bN = a.be & (a.E ^ -1);
        a.bN = a.ce ^ a.bN;
        a.ah = a.bN ^ a.ah;
        a.ah = a.g | a.ah;
        a.ax &= (a.E ^ -1);
        a.ax = a.be ^ a.ax;
        a.ax &= a.M;
        a.ce = a.E ^ a.ak;
        a.cg = a.ce ^ a.cg;
        a.bL = a.cg ^ a.bL;
        a.aJ = a.ce ^ a.aJ;
        a.bk = a.aJ ^ a.bk;
        a.bk = a.U & (a.bk ^ -1);
        a.bk = a.ap ^ a.bk;
        a.l = a.bk ^ a.l;
        a.bk = a.E | a.ai;
        a.bk = a.aO ^ a.bk;
        a.ar = a.bk ^ a.ar;
        a.ax = a.bk ^ a.ax;
        a.ah = a.ax ^ a.ah;
        a.ax = a.E | a.ai;
        a.ax = a.w ^ a.ax;
        a.ax &= (a.M ^ -1);
        a.ax |= a.g;
        a.ax = a.ar ^ a.ax;
        a.ax = a.o & (a.ax ^ -1);
        a.ar = a.E | a.be;
        a.ar = a.M & a.ar;
        a.ar = a.bN ^ a.ar;
        a.aQ = a.ar ^ a.aQ;
        a.aA = a.aQ ^ a.aA;
        // D absorbs the aA chain built above. aA is then immediately rebuilt as T ^ D from the new
        // D.
        a.D = a.aA ^ a.D;
        a.aA = a.T ^ a.D;
        a.aR |= a.D;
        a.aR = a.av ^ a.aR;
        // av must take aR & ~br before aR is overwritten with br & ~aR. Both steps need the aR
        // formed just above.
        a.av = a.aR & (a.br ^ -1);
        a.aR = a.br & (a.aR ^ -1);
        a.bj &= (a.D ^ -1);
        a.bj = a.bg ^ a.bj;
        a.av = a.bj ^ a.av;
        a.I = a.av ^ a.I;
        a.aR = a.bj ^ a.aR;
        a.bT = a.aR ^ a.bT;
        a.bP &= (a.D ^ -1);
        a.bP = a.aH ^ a.bP;
        a.aH = a.bP & (a.br ^ -1);
        a.bP = a.br & (a.bP ^ -1);
        // bj and av receive the same value, aR & ~L, as separate copies. Each is then changed
        // differently later.
        a.aR = a.T & (a.D ^ -1);
        a.bj = a.aR & (a.L ^ -1);
        a.av = a.aR & (a.L ^ -1);
        a.bg = a.T & a.D;
        a.aQ = a.D & (a.bg ^ -1);
        a.ar = a.L | a.aQ;
        // The two steps give (D | T) & ~D, which is T & ~D. With D=1010 and T=0110, D | T is 1110,
        // and clearing D leaves 0100.
        a.bN = a.D | a.T;
        a.bN &= (a.D ^ -1);
        a.bd |= a.D;
        a.bd = a.bq ^ a.bd;
        a.aH = a.bd ^ a.aH;
        a.ak = a.aH ^ a.ak;
        a.bP = a.bd ^ a.bP;
        a.aa = a.bP ^ a.aa;
        a.bP = a.D & (a.T ^ -1);
        a.bs = a.E ^ a.bs;
        a.aq = a.bs ^ a.aq;
        a.aq &= (a.M ^ -1);
        a.aq = a.bW ^ a.aq;
        a.aq = a.U & a.aq;
        a.aq = a.bL ^ a.aq;
        a.aj = a.aq ^ a.aj;
        // From here to the update of G, the work is mostly a circuit over aj, p, F, x, h and N.
        // The fields it writes (bL, bW, bs, bd, aO, ap, bK and others) act only as scratch values
        // until the results are XORed into Y, bs, ac and G.
        a.aq = a.F | a.aj;
        // p & ~aj is computed into bL and bW here, and again into cg, bK and bJ below. Each copy
        // is then changed differently, so they cannot share one value.
        a.bL = a.p & (a.aj ^ -1);
        a.bW = a.p & (a.aj ^ -1);
        a.bs = a.p & a.aj;
        a.bs = a.F & (a.bs ^ -1);
        a.bD = a.aj ^ a.bD;
        a.bd = a.aj & (a.x ^ -1);
        a.aH = a.p & a.bd;
        a.bq = a.aj & (a.bd ^ -1);
        a.bk = a.F & (a.bq ^ -1);
        a.aO = a.p & (a.bd ^ -1);
        a.aO = a.bd ^ a.aO;
        a.ap = a.aj & a.x;
        a.aJ = a.ap ^ a.p;
        a.aq = a.aJ ^ a.aq;
        a.aJ &= a.F;
        a.ce = a.p & a.aj;
        a.cg = a.p & (a.aj ^ -1);
        a.cg &= a.F;
        a.cg = a.bK ^ a.cg;
        a.cg = a.h & (a.cg ^ -1);
        a.bK = a.p & (a.aj ^ -1);
        a.bK = a.bd ^ a.bK;
        a.bd = a.p & a.aj;
        a.bd = a.ap ^ a.bd;
        a.bm = a.bd & a.F;
        a.aT = a.bd & (a.F ^ -1);
        a.aT = a.bd ^ a.aT;
        a.aT = a.h & a.aT;
        a.aT = a.N | a.aT;
        a.bd = a.p & a.aj;
        a.bJ = a.p & (a.aj ^ -1);
        a.bJ = a.ap ^ a.bJ;
        a.bJ &= a.F;
        a.bJ = a.bD ^ a.bJ;
        a.bJ = a.h & a.bJ;
        a.bD = a.x ^ a.aj;
        a.bd = a.bD ^ a.bd;
        a.bd &= (a.F ^ -1);
        a.bd = a.bK ^ a.bd;
        a.ap = a.p & (a.bD ^ -1);
        a.ap &= a.F;
        a.bL = a.bD ^ a.bL;
        a.bm = a.bL ^ a.bm;
        a.bm = a.h & a.bm;
        a.bm = a.aq ^ a.bm;
        a.aJ = a.bD ^ a.aJ;
        a.bG = a.aJ ^ a.bG;
        a.aJ = a.aj & (a.bg ^ -1);
        a.bD = a.x & (a.aj ^ -1);
        a.aq = a.F & (a.bD ^ -1);
        a.aq = a.bK ^ a.aq;
        a.aq = a.h & a.aq;
        a.bW = a.bD ^ a.bW;
        a.bK = a.F & (a.bW ^ -1);
        a.bK = a.bq ^ a.bK;
        a.aq = a.bK ^ a.aq;
        a.aq &= (a.N ^ -1);
        a.aq = a.bm ^ a.aq;
        // XORing a computed mask into Y flips exactly the bits set in that mask. This is how each
        // long chain reaches a field that persists across calls.
        a.Y = a.aq ^ a.Y;
        a.bW = a.F & (a.bW ^ -1);
        a.bW = a.aO ^ a.bW;
        a.cg = a.bW ^ a.cg;
        a.bW = a.bD | a.aj;
        a.ce = a.bW ^ a.ce;
        a.bs = a.ce ^ a.bs;
        a.bs = a.h & a.bs;
        a.bs = a.bk ^ a.bs;
        a.bs |= a.N;
        a.bs = a.bG ^ a.bs;
        // bs takes in C after the N-gated combination, so the value that later steps read from bs
        // includes C.
        a.bs ^= a.C;
        a.aH = a.bW ^ a.aH;
        a.ap = a.aH ^ a.ap;
        a.bJ = a.ap ^ a.bJ;
        a.bJ &= (a.N ^ -1);
        a.bJ = a.cg ^ a.bJ;
        a.ac = a.bJ ^ a.ac;
        a.bJ = a.p & a.bD;
        a.bJ = a.bD ^ a.bJ;
        a.bJ = a.h & (a.bJ ^ -1);
        a.bJ = a.bd ^ a.bJ;
        a.aT = a.bJ ^ a.aT;
        a.G = a.aT ^ a.G;
        // be was read several times above with the value it had before this call. Changing it any
        // earlier would alter those results.
        a.be &= (a.E ^ -1);
        a.be = a.ai ^ a.be;
        a.be &= a.M;
        a.be |= a.g;
        a.be = a.at ^ a.be;
        a.ax = a.be ^ a.ax;
        // ad is updated from the ax chain. W and aN are then cleared or masked by the new ad
        // straight away.
        a.ad = a.ax ^ a.ad;
        a.W &= (a.ad ^ -1);
        a.aN = a.ad & (a.aN ^ -1);
        a.ax = a.E | a.ai;
        a.ax = a.M & (a.ax ^ -1);
        a.an = a.ax ^ a.an;
        a.an &= a.o;
        a.an = a.ah ^ a.an;
        // Z absorbs the an chain. bM and the many Z, f, B, br combinations below all read this new
        // Z.
        a.Z = a.an ^ a.Z;
        a.bM = a.Z ^ a.bM;
        a.an = a.f | a.Z;
        a.ah = a.B | a.an;
        a.ah = a.br | a.ah;
        a.an = a.B | a.an;
        // ax = Z & ~f. It is the base for be, at, aT, bJ and bH before it is reset to f & ~Z
        // further down.
        a.ax = a.Z & (a.f ^ -1);
        a.be = a.ax & (a.B ^ -1);
        a.at = a.ax & (a.br ^ -1);
        a.aT = a.ax ^ a.B;
        a.aT = a.aT ^ a.br;
        a.bJ = a.Z & (a.ax ^ -1);
        a.bd = a.br | a.bJ;
        a.bd = a.Z ^ a.bd;
        a.bD = a.bJ ^ a.B;
        a.bD &= (a.br ^ -1);
        a.bD = a.cb ^ a.bD;
        a.an = a.bJ ^ a.an;
        a.an &= (a.br ^ -1);
        a.an = a.Z ^ a.an;
        a.bJ = a.ax & (a.B ^ -1);
        a.cb = a.B | a.ax;
        a.ay = a.cb ^ a.ay;
        a.cb = a.Z & (a.B ^ -1);
        a.cg = a.Z & a.f;
        a.ap = a.f ^ a.Z;
        a.aH = a.ap & (a.B ^ -1);
        a.aH = a.cg ^ a.aH;
        a.cf = a.aH ^ a.cf;
        a.aH = a.ap & (a.B ^ -1);
        a.aH = a.ax ^ a.aH;
        a.cb = a.ap ^ a.cb;
        a.cb = a.br | a.cb;
        a.ax = a.f & (a.Z ^ -1);
        a.cg = a.B | a.ax;
        a.cg = a.ap ^ a.cg;
        a.cb = a.cg ^ a.cb;
        a.cg = a.B | a.ax;
        a.cg = a.f ^ a.cg;
        a.bW = a.br | a.cg;
        a.at = a.cg ^ a.at;
        a.cg = a.ax | a.Z;
        a.bG = a.cg & (a.B ^ -1);
        a.bA = a.bG ^ a.bA;
        a.ah = a.bG ^ a.ah;
        a.bG = a.cg & (a.B ^ -1);
        a.bG = a.Z ^ a.bG;
        a.bW = a.bG ^ a.bW;
        a.bG = a.cg & (a.B ^ -1);
        a.bG = a.ap ^ a.bG;
        a.bG = a.br | a.bG;
        a.bJ = a.cg ^ a.bJ;
        a.bG = a.bJ ^ a.bG;
        a.bJ = a.ax & (a.B ^ -1);
        a.bJ = a.ap ^ a.bJ;
        a.bJ = a.br | a.bJ;
        a.bJ = a.bM ^ a.bJ;
        a.be = a.ax ^ a.be;
        a.be = a.be ^ a.br;
        // r, b and z have not been written yet in this call. These steps therefore use the values
        // already in the state object when the call began.
        a.b = a.r & (a.b ^ -1);
        a.z = a.b & (a.z ^ -1);
        a.z = a.H & (a.z ^ -1);
        a.aC = a.z ^ a.aC;
        a.aC |= a.al;
        a.aC = a.aZ ^ a.aC;
        // m absorbs the aC chain. The following block combines the new m with e, u, bi, bQ and ba.
        a.m = a.aC ^ a.m;
        a.aC = a.m & (a.aX ^ -1);
        a.aC &= (a.K ^ -1);
        a.aZ = a.m & a.e;
        a.aZ = a.u ^ a.aZ;
        a.z = a.e ^ a.m;
        a.H = a.m & (a.bi ^ -1);
        a.H = a.bi ^ a.H;
        a.H |= a.K;
        a.b = a.m & a.e;
        a.b = a.as ^ a.b;
        a.as = a.m & (a.bQ ^ -1);
        a.as = a.bi ^ a.as;
        a.r = a.as | a.K;
        a.r = a.z ^ a.r;
        a.as |= a.K;
        a.as = a.b ^ a.as;
        a.as |= a.C;
        a.b = a.m & (a.u ^ -1);
        a.b = a.aU ^ a.b;
        a.H = a.b ^ a.H;
        a.ba = a.m & a.ba;
        a.ba |= a.K;
        a.b = a.m & (a.e ^ -1);
        a.b = a.bQ ^ a.b;
        a.ba = a.b ^ a.ba;
        a.as = a.ba ^ a.as;
        a.bz = a.m & (a.bz ^ -1);
        a.bz = a.aX ^ a.bz;
        a.aC = a.bz ^ a.aC;
        a.bz = a.m & (a.bQ ^ -1);
        a.bz &= (a.K ^ -1);
        a.bz = a.aZ ^ a.bz;
        a.bz &= (a.C ^ -1);
        a.bz = a.r ^ a.bz;
        a.bQ = a.m & a.bQ;
        a.bQ = a.bi ^ a.bQ;
        a.az = a.bQ ^ a.az;
        a.az |= a.C;
        a.az = a.H ^ a.az;
        a.H = a.ag & (a.az ^ -1);
        a.H = a.as ^ a.H;
        // al is updated from H. The block after it, over F, N, ad and V, relies on the new al.
        a.al = a.H ^ a.al;
        a.H = a.F & (a.al ^ -1);
        a.bi = a.N & (a.H ^ -1);
        a.r = a.H ^ a.N;
        a.r &= (a.ad ^ -1);
        a.aZ = a.N & a.H;
        a.aZ &= (a.ad ^ -1);
        a.aZ = a.H ^ a.aZ;
        a.aX = a.F & (a.H ^ -1);
        a.ba = a.N & (a.aX ^ -1);
        a.ba = a.aX ^ a.ba;
        a.aX = a.N & (a.aX ^ -1);
        a.aX = a.ad | a.aX;
        a.b = a.N & (a.H ^ -1);
        a.aU = a.al ^ a.F;
        a.z = a.N & a.aU;
        a.z = a.H ^ a.z;
        a.bM = a.N & a.aU;
        a.ap = a.aU ^ a.N;
        a.ap &= (a.ad ^ -1);
        a.bi = a.aU ^ a.bi;
        a.aX = a.bi ^ a.aX;
        a.aU = a.N & (a.aU ^ -1);
        a.aU = a.H ^ a.aU;
        a.W = a.aU ^ a.W;
        a.W = a.V & (a.W ^ -1);
        a.aU = a.al & a.F;
        a.aU = a.N & a.aU;
        a.aU = a.F ^ a.aU;
        a.aU |= a.ad;
        a.H = a.N & (a.al ^ -1);
        a.aU = a.H ^ a.aU;
        a.bu = a.al & (a.bu ^ -1);
        a.bu = a.am ^ a.bu;
        a.m = a.bu ^ a.m;
        a.ci &= (a.al ^ -1);
        a.ci = a.aI ^ a.ci;
        // E changes again here. Every later read of E, in the ai combinations and the a, ac block,
        // uses this new E, while everything above used the earlier one.
        a.E = a.ci ^ a.E;
        a.ci = a.al | a.F;
        a.bo = a.ci ^ a.bo;
        a.bu = a.ad & (a.bo ^ -1);
        a.bu = a.ba ^ a.bu;
        a.bu = a.V & (a.bu ^ -1);
        a.bo = a.ad | a.bo;
        a.am = a.ad & (a.ci ^ -1);
        a.am = a.bi ^ a.am;
        a.am = a.V & a.am;
        a.bi = a.N & a.al;
        a.bh = a.al & (a.bh ^ -1);
        a.bh = a.aI ^ a.bh;
        a.A = a.bh ^ a.A;
        a.bh = a.Y & a.A;
        a.aI = a.I ^ a.A;
        a.H = a.I & a.A;
        a.cg = a.I & (a.A ^ -1);
        a.bk = a.A | a.cg;
        a.ce = a.A & (a.I ^ -1);
        a.aO = a.A | a.I;
        a.aq = a.N & (a.al ^ -1);
        a.aq = a.al ^ a.aq;
        a.bm = a.aq & (a.ad ^ -1);
        a.cc &= a.al;
        a.cc = a.s ^ a.cc;
        // O is written only through this XOR and is not read anywhere in this method.
        a.O = a.cc ^ a.O;
        a.bt = a.al ^ a.bt;
        a.aN = a.bt ^ a.aN;
        a.ap = a.bt ^ a.ap;
        a.ap &= a.V;
        a.ap = a.aN ^ a.ap;
        a.aN = a.al & (a.F ^ -1);
        a.bM = a.aN ^ a.bM;
        a.r = a.bM ^ a.r;
        a.W = a.r ^ a.W;
        a.bv = a.aN ^ a.bv;
        a.bv = a.bv & (a.ad ^ -1);
        a.bv = a.z ^ a.bv;
        a.bv &= a.V;
        a.bv = a.aZ ^ a.bv;
        a.bv |= a.aL;
        a.bi = a.aN ^ a.bi;
        a.bi = a.V & (a.bi ^ -1);
        a.bi = a.aX ^ a.bi;
        a.bv = a.bi ^ a.bv;
        // i absorbs the bv chain, and it is read once more further down, in the bI mask built with
        // G and a.
        a.i = a.bv ^ a.i;
        a.bv = a.N & a.aN;
        a.bv = a.aN ^ a.bv;
        a.bv = a.bv & (a.ad ^ -1);
        a.bv = a.ci ^ a.bv;
        a.bu = a.bv ^ a.bu;
        a.bu = a.bu & (a.aL ^ -1);
        a.bu = a.W ^ a.bu;
        // bu takes ag as a final XOR. ag itself is rewritten further down from aK and bz.
        a.bu ^= a.ag;
        a.b = a.aN ^ a.b;
        a.bm = a.b ^ a.bm;
        a.am = a.bm ^ a.am;
        a.aN = a.F | a.aN;
        a.bm = a.aN ^ a.N;
        a.bm &= (a.ad ^ -1);
        a.bm = a.aq ^ a.bm;
        a.bm = a.V & (a.bm ^ -1);
        a.bm = a.aU ^ a.bm;
        a.bm |= a.aL;
        a.bm = a.ap ^ a.bm;
        // ai absorbs the bm chain. The next steps rebuild bm, ap, aU, aq, b and W from the new ai
        // and E.
        a.ai = a.bm ^ a.ai;
        // Together with the next step this gives ai ^ (E | ai), which equals E & ~ai. With E=1010
        // and ai=1100, E | ai is 1110, and XOR with ai leaves 0010.
        a.bm = a.E | a.ai;
        a.bm = a.ai ^ a.bm;
        a.ap = a.ai & (a.E ^ -1);
        a.aU = a.ai & (a.bs ^ -1);
        a.aq = a.ai & (a.E ^ -1);
        a.b = a.E | a.ai;
        a.W = a.ai & (a.E ^ -1);
        a.aN = a.N & a.aN;
        a.aN = a.ci ^ a.aN;
        a.bo = a.aN ^ a.bo;
        a.bo = a.V & a.bo;
        a.aN = a.ad | a.aN;
        a.aN = a.ba ^ a.aN;
        a.bo = a.aN ^ a.bo;
        a.bo &= (a.aL ^ -1);
        a.bo = a.am ^ a.bo;
        // k absorbs the bo chain. The following bb block masks several results with k or with its
        // complement.
        a.k = a.bo ^ a.k;
        a.az &= (a.ag ^ -1);
        a.az = a.as ^ a.az;
        // ab absorbs az. az is then immediately reused as (D ^ ab) & ~L.
        a.ab = a.az ^ a.ab;
        a.az = a.D ^ a.ab;
        a.az &= (a.L ^ -1);
        a.as = a.ab & a.bg;
        a.as &= (a.L ^ -1);
        a.bo = a.ab & a.bP;
        a.bo = a.aA ^ a.bo;
        a.bo &= (a.L ^ -1);
        a.am = a.ab & a.aA;
        a.am = a.aA ^ a.am;
        a.aN = a.ab & (a.D ^ -1);
        a.aN &= a.L;
        a.ba = a.ab & (a.T ^ -1);
        a.bj = a.ba ^ a.bj;
        a.bj = a.aj & a.bj;
        a.ba = a.ab & (a.T ^ -1);
        a.ba = a.aQ ^ a.ba;
        a.bo = a.ba ^ a.bo;
        a.bj = a.bo ^ a.bj;
        a.bj |= a.h;
        a.bo = a.aR ^ a.ab;
        a.bo = a.bo ^ a.L;
        a.ba = a.ab & (a.D ^ -1);
        a.ba = a.D ^ a.ba;
        a.ci = a.ba & (a.L ^ -1);
        a.ci = a.aA ^ a.ci;
        a.ba = a.L | a.ba;
        a.ba = a.ab ^ a.ba;
        a.ba = a.aj & a.ba;
        a.ba = a.ci ^ a.ba;
        a.bj = a.ba ^ a.bj;
        // c absorbs the bj chain. bj and ba are then rebuilt from c & ~bT before being used
        // further.
        a.c = a.bj ^ a.c;
        a.bj = a.c & (a.bT ^ -1);
        a.ba = a.c & (a.bT ^ -1);
        a.ci = a.cg & a.c;
        a.ci = a.k | a.ci;
        a.bv = a.c & (a.bT ^ -1);
        a.bv = a.c ^ a.bv;
        a.bi = a.aI & (a.c ^ -1);
        a.aX = a.c & (a.ce ^ -1);
        a.aX = a.aX & (a.k ^ -1);
        a.aZ = a.ab & (a.D ^ -1);
        a.aZ = a.bg ^ a.aZ;
        a.av = a.aZ ^ a.av;
        a.av = a.aj & a.av;
        a.aZ = a.ab & a.bg;
        a.aZ = a.aA ^ a.aZ;
        a.z = a.ab & a.T;
        a.aN = a.z ^ a.aN;
        a.aN = a.aj & a.aN;
        a.aN = a.as ^ a.aN;
        a.aN = a.h | a.aN;
        a.z = a.L | a.z;
        a.z = a.am ^ a.z;
        a.av = a.z ^ a.av;
        a.aR = a.ab & a.aR;
        a.aR = a.D ^ a.aR;
        a.ar = a.aR ^ a.ar;
        a.ar = a.aj & (a.ar ^ -1);
        a.bP = a.bP ^ a.ab;
        a.aR = a.ab & (a.bg ^ -1);
        a.aR = a.bN ^ a.aR;
        a.aR = a.L & (a.aR ^ -1);
        a.aR = a.aZ ^ a.aR;
        a.aJ = a.aR ^ a.aJ;
        a.aN = a.aJ ^ a.aN;
        // e absorbs aN. The block that follows takes many AND and OR combinations of e, A and Y.
        a.e = a.aN ^ a.e;
        a.aN = a.m & a.e;
        a.aJ = a.e & a.A;
        a.aR = a.Y & a.aJ;
        a.bh = a.aJ ^ a.bh;
        a.bN = a.e & (a.A ^ -1);
        a.z = a.e & (a.bN ^ -1);
        a.am = a.Y & (a.z ^ -1);
        a.as = a.Y & (a.bN ^ -1);
        a.r = a.Y & a.bN;
        a.bM = a.Y & a.bN;
        a.bt = a.Y & a.bN;
        a.bt = a.A ^ a.bt;
        a.aR = a.bN ^ a.aR;
        a.cc = a.Y & a.bN;
        // bN is overwritten with Y & ~bN only after its copies Y & bN have gone into r, bM, bt and
        // cc.
        a.bN = a.Y & (a.bN ^ -1);
        a.bN = a.A ^ a.bN;
        a.s = a.Y & (a.e ^ -1);
        a.s = a.e ^ a.s;
        a.bK = a.A ^ a.e;
        a.as = a.bK ^ a.as;
        a.bq = a.Y & (a.bK ^ -1);
        a.bq = a.aJ ^ a.bq;
        a.aJ = a.Y & a.bK;
        a.aJ = a.z ^ a.aJ;
        a.z = a.A | a.e;
        a.cc = a.z ^ a.cc;
        a.am = a.z ^ a.am;
        a.bL = a.Y & (a.e ^ -1);
        a.bL = a.bK ^ a.bL;
        a.aB = a.Y & (a.e ^ -1);
        a.aB = a.z ^ a.aB;
        a.z = a.A & (a.e ^ -1);
        a.bR = a.Y & a.z;
        a.bM = a.z ^ a.bM;
        a.bH = a.z | a.e;
        a.by = a.Y & a.bH;
        a.by = a.bK ^ a.by;
        a.bB = a.Y & a.bH;
        a.bB = a.A ^ a.bB;
        a.bY = a.ab & (a.aQ ^ -1);
        a.bY = a.aA ^ a.bY;
        a.bY = a.L | a.bY;
        a.bY = a.aZ ^ a.bY;
        a.ar = a.bY ^ a.ar;
        a.ar &= (a.h ^ -1);
        a.ar = a.av ^ a.ar;
        // q absorbs ar. The next steps derive ar, av, bY and aZ from q and G, overwriting their
        // earlier contents.
        a.q = a.ar ^ a.q;
        a.ar = a.q & (a.G ^ -1);
        a.ar = a.G ^ a.ar;
        a.av = a.q & (a.G ^ -1);
        a.bY = a.G ^ a.q;
        a.aZ = a.q & a.G;
        a.aQ = a.ab & (a.aQ ^ -1);
        a.aQ = a.bg ^ a.aQ;
        a.az = a.aQ ^ a.az;
        a.aQ = a.aj & (a.az ^ -1);
        a.aQ = a.bo ^ a.aQ;
        a.az = a.aj & a.az;
        a.bo = a.T ^ a.ab;
        a.bo = a.bo & (a.L ^ -1);
        a.bo = a.bP ^ a.bo;
        a.az = a.bo ^ a.az;
        a.az &= (a.h ^ -1);
        a.az = a.aQ ^ a.az;
        // w absorbs az. The block that follows reuses az, aQ, bo, bP, bg, aA and aE as
        // combinations of w, ai and E.
        a.w = a.az ^ a.w;
        a.az = a.ai | a.w;
        a.W = a.az ^ a.W;
        a.aQ = a.az & (a.ai ^ -1);
        a.aQ = a.E | a.aQ;
        a.bo = a.w & a.ai;
        a.bP = a.E | a.bo;
        a.bP = a.az ^ a.bP;
        a.bg = a.E | a.bo;
        a.aA = a.ai & (a.bo ^ -1);
        a.bC = a.aA ^ a.E;
        a.aq = a.w ^ a.aq;
        a.aE = a.w ^ a.ai;
        a.aD = a.E | a.aE;
        a.aD = a.bo ^ a.aD;
        a.aY = a.aE & (a.E ^ -1);
        a.aY = a.az ^ a.aY;
        a.az = a.w & (a.ai ^ -1);
        a.bg = a.az ^ a.bg;
        a.ae = a.az & (a.E ^ -1);
        a.ae = a.ai ^ a.ae;
        a.bp = a.az & (a.E ^ -1);
        a.az = a.az & (a.E ^ -1);
        a.az = a.aE ^ a.az;
        a.aK = a.bQ ^ a.aK;
        a.aK |= a.C;
        a.aK = a.aC ^ a.aK;
        a.aC = a.ag & (a.aK ^ -1);
        a.aC = a.bz ^ a.aC;
        // X absorbs aC. bI, au, bU, bO, aw and bZ are then each combined with X before they reach
        // o, a and K.
        a.X = a.aC ^ a.X;
        a.bI = a.X | a.bI;
        a.bI = a.aV ^ a.bI;
        a.bI |= a.bE;
        a.au = a.X | a.au;
        a.au = a.bx ^ a.au;
        a.bU = a.X | a.bU;
        a.bU = a.ao ^ a.bU;
        a.bU &= (a.bE ^ -1);
        a.bO &= (a.X ^ -1);
        a.bO = a.aW ^ a.bO;
        a.aw = a.X | a.aw;
        a.aw = a.bc ^ a.aw;
        a.aw |= a.bE;
        a.aw = a.bO ^ a.aw;
        // o absorbs aw. aw and bO are then reused for o | E and b & ~o.
        a.o = a.aw ^ a.o;
        a.aw = a.o | a.E;
        a.bO = a.b & (a.o ^ -1);
        a.bZ = a.X | a.bZ;
        a.bZ = a.ch ^ a.bZ;
        a.bI = a.bZ ^ a.bI;
        // a absorbs bI. Several scratch fields, such as bZ, ch, ao, bx and aV, then receive the
        // same ac & ~a value.
        a.a = a.bI ^ a.a;
        a.bI = a.G & (a.a ^ -1);
        a.bI = a.i & (a.bI ^ -1);
        a.bZ = a.ac & (a.a ^ -1);
        a.ch = a.ac & (a.a ^ -1);
        a.bc = a.ac & a.a;
        a.aW = a.ac & a.a;
        a.aW = a.E & (a.aW ^ -1);
        a.ao = a.ac & (a.a ^ -1);
        a.av = a.a & a.av;
        a.bY = a.bY & (a.a ^ -1);
        a.bx = a.ac & (a.a ^ -1);
        a.bx &= a.E;
        a.aV = a.ac & (a.a ^ -1);
        a.n &= (a.X ^ -1);
        a.n = a.bX ^ a.n;
        a.n |= a.bE;
        a.n = a.au ^ a.n;
        // K absorbs the n chain that started from n & ~X.
        a.K = a.n ^ a.K;
        a.bV &= (a.X ^ -1);
        a.bV = a.bw ^ a.bV;
        a.bU = a.bV ^ a.bU;
        // bb absorbs bU. The block that follows combines bb with I, A, ce, aO, bk and c, and masks
        // results with k.
        a.bb = a.bU ^ a.bb;
        a.bU = a.bb & a.ce;
        a.bU = a.bU & (a.c ^ -1);
        a.bV = a.ce ^ a.bb;
        a.bV = a.c | a.bV;
        a.bw = a.bb & a.I;
        a.bw = a.H ^ a.bw;
        a.H = a.bw & (a.c ^ -1);
        a.n = a.bb & a.bk;
        a.n = a.c | a.n;
        a.au = a.bb & (a.aO ^ -1);
        a.au = a.aI ^ a.au;
        a.bi = a.au ^ a.bi;
        a.bi &= (a.k ^ -1);
        a.bi = a.bU ^ a.bi;
        a.bU = a.bb & (a.I ^ -1);
        a.bU = a.aI ^ a.bU;
        a.n = a.bU ^ a.n;
        a.bU = a.bb & a.I;
        a.bU = a.I ^ a.bU;
        a.bU = a.c | a.bU;
        a.cg = a.bb & a.cg;
        a.bV = a.cg ^ a.bV;
        a.bV |= a.k;
        a.cg = a.bb & a.I;
        a.cg = a.ce ^ a.cg;
        a.cg &= (a.c ^ -1);
        a.cg = a.bw ^ a.cg;
        a.cg &= (a.k ^ -1);
        a.cg = a.n ^ a.cg;
        a.n = a.c | a.bb;
        a.n = a.k & a.n;
        a.bw = a.bb & (a.aI ^ -1);
        a.bw = a.I ^ a.bw;
        a.bX = a.c | a.bw;
        a.aC = a.bb & (a.I ^ -1);
        a.aC = a.c | a.aC;
        a.aC = a.bw ^ a.aC;
        a.aO = a.bb & (a.aO ^ -1);
        a.aO = a.ce ^ a.aO;
        a.bw = a.bb & a.ce;
        a.bw = a.A ^ a.bw;
        a.bw = a.c | a.bw;
        a.bw = a.au ^ a.bw;
        a.aX = a.bw ^ a.aX;
        a.bw = a.bb & (a.A ^ -1);
        a.bw = a.aI ^ a.bw;
        a.bU = a.bw ^ a.bU;
        a.n = a.bU ^ a.n;
        a.bU = a.k | a.bU;
        a.bU = a.aC ^ a.bU;
        a.H = a.bw ^ a.H;
        a.H |= a.k;
        a.H = a.aO ^ a.H;
        a.aO = a.bb & (a.ce ^ -1);
        a.aO = a.I ^ a.aO;
        a.aO &= (a.c ^ -1);
        a.bV = a.aO ^ a.bV;
        a.bk = a.bb & a.bk;
        a.bk = a.ce ^ a.bk;
        a.bX = a.bk ^ a.bX;
        a.ci = a.bX ^ a.ci;
        a.ag = a.aK & (a.ag ^ -1);
        a.ag = a.bz ^ a.ag;
        // J absorbs ag. Most of the remaining steps combine J with t, B, af and d.
        a.J = a.ag ^ a.J;
        a.cf = a.J | a.cf;
        a.cf = a.bD ^ a.cf;
        a.cf &= a.R;
        a.an &= (a.J ^ -1);
        a.an = a.be ^ a.an;
        a.ax = a.J | a.ax;
        a.ax = a.aT ^ a.ax;
        a.aT = a.t & (a.J ^ -1);
        a.be = a.t & (a.aT ^ -1);
        a.bD = a.d | a.be;
        a.ag = a.B | a.be;
        a.be = a.B | a.be;
        a.be = a.af & a.be;
        a.bz = a.aT & (a.B ^ -1);
        a.bz = a.aT ^ a.bz;
        a.bz = a.af & a.bz;
        a.cb &= (a.J ^ -1);
        a.cb = a.bW ^ a.cb;
        a.cf = a.cb ^ a.cf;
        // g absorbs the cf chain. cf, cb, bW and aK are then rebuilt from g, bs and ai.
        a.g = a.cf ^ a.g;
        a.cf = a.g | a.bs;
        a.cf = a.bs ^ a.cf;
        a.cb = a.cf & a.ai;
        a.cf &= a.ai;
        a.bW = a.ai & (a.g ^ -1);
        a.bW = a.aa & (a.bW ^ -1);
        a.aK = a.g | a.bs;
        a.bX = a.aK & (a.ai ^ -1);
        a.aK = a.ai | a.aK;
        a.bk = a.J ^ a.B;
        a.bk = a.af & a.bk;
        a.ce = a.J & (a.B ^ -1);
        a.ce = a.t ^ a.ce;
        a.ce = a.af & (a.ce ^ -1);
        a.ce = a.t ^ a.ce;
        a.ce = a.d | a.ce;
        a.ce = a.bz ^ a.ce;
        a.ce &= (a.l ^ -1);
        a.bA = a.J | a.bA;
        a.bA = a.ah ^ a.bA;
        a.bA = a.R & (a.bA ^ -1);
        a.bA = a.an ^ a.bA;
        // bF absorbs bA. The following steps gate results with bF before XORing them into N, T and
        // bE.
        a.bF = a.bA ^ a.bF;
        a.bV &= (a.bF ^ -1);
        a.bV = a.n ^ a.bV;
        // N changes here, after every earlier step of this call has read it. The next call sees
        // this new value.
        a.N = a.bV ^ a.N;
        a.aX = a.aX & (a.bF ^ -1);
        a.aX = a.ci ^ a.aX;
        // T is updated again, after its earlier update at the top of the method has already fed D
        // and the block that follows it.
        a.T = a.aX ^ a.T;
        a.aX = a.c & (a.bF ^ -1);
        a.bi = a.bF | a.bi;
        a.bi = a.cg ^ a.bi;
        a.bE = a.bi ^ a.bE;
        a.H = a.bF | a.H;
        a.H = a.bU ^ a.H;
        // H absorbs R after the bF gating. Earlier in this method, before the H & ~bF combination,
        // H was also read as a scratch value.
        a.H = a.H ^ a.R;
        a.bv &= (a.bF ^ -1);
        a.ay = a.J | a.ay;
        a.ay = a.bd ^ a.ay;
        a.ay = a.ay & a.R;
        a.bd = a.J ^ a.t;
        // cd absorbs J ^ t. bU and then cd itself are rebuilt from it together with af.
        a.cd = a.bd ^ a.cd;
        a.bU = a.cd ^ a.af;
        a.cd = a.af | a.cd;
        a.bi = a.J & (a.t ^ -1);
        a.cg = a.bi ^ a.B;
        a.cg = a.cg ^ a.af;
        a.aP = a.bi ^ a.aP;
        a.be = a.aP ^ a.be;
        a.be &= (a.d ^ -1);
        a.ci = a.bi & (a.B ^ -1);
        a.bV = a.bi & (a.B ^ -1);
        a.bV = a.aT ^ a.bV;
        a.ag = a.bi ^ a.ag;
        a.n = a.af & (a.ag ^ -1);
        a.n = a.bV ^ a.n;
        a.be = a.n ^ a.be;
        a.ag = a.af & a.ag;
        a.n = a.J & (a.B ^ -1);
        a.n = a.aT ^ a.n;
        a.bk = a.n ^ a.bk;
        a.bk &= (a.d ^ -1);
        a.n = a.J & (a.B ^ -1);
        a.n = a.af & (a.n ^ -1);
        a.bV = a.B | a.J;
        a.bV = a.aT ^ a.bV;
        // The method ends by writing bA. Together with the other values left in place, it is what
        // the next call of a starts from.
        a.bA = a.bV | a.af;
    }
}
