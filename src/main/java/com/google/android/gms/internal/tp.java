/*
 * Applies one fixed, branch-free round of bitwise logic to the words of a shared zzbx object. The
 * constructor stores a reference to that object, and each call to a reads dozens of its fields,
 * overwrites some of them as scratch and XORs results into others. Only &, |, ^ and ~ are used, so
 * each bit position of every word is computed independently of the other positions. Several fields
 * are read before they are written, so the outcome depends on what earlier code left in the
 * object. Every other holder of the same zzbx sees the changes once a returns.
 */
package com.google.android.gms.internal;

/**
 * Holds no data of its own besides the reference, so two tp instances built on the same zzbx mix
 * the same words.
 */
final class tp implements se {
    /**
     * Assigned only in the constructor within this class. If it is null, the first field access in
     * a throws NullPointerException.
     */
    private zzbx state;

    /**
     * Keeps the reference rather than a copy, so the words that a mutates are the caller's own.
     */
    tp(zzbx cipherState) {
        this.state = cipherState;
    }

    // Mixes the shared state's words in place; the byte arrays are not read.
    @Override
    public final void a(byte[] firstBytes, byte[] secondBytes) {
        // The incoming values of ce, bq and z are read before any of them is rewritten. Example:
        // ce=1100, bq=1010, z=0110 gives ce=0110 and then 0000, so bS is XORed with 0000 and keeps
        // its bits.
        this.state.ce ^= this.state.bq;
        this.state.ce ^= this.state.z;
        this.state.bS ^= this.state.ce;
        // br is masked by z and then XORed with the old bU. This must happen before bU is
        // overwritten with b^ad on the next step, or br would pick up the new value.
        this.state.br &= this.state.z;
        this.state.br ^= this.state.bU;
        this.state.bU = this.state.b ^ this.state.ad;
        this.state.ce = this.state.bU ^ this.state.N;
        // Together with the next step this yields N & ~bU, because (N|bU)^bU clears exactly the
        // bits that bU owns. Example: N=1010, bU=0110 gives 1110^0110=1000, which equals
        // 1010&1001.
        this.state.bq = this.state.N | this.state.bU;
        this.state.bq ^= this.state.bU;
        this.state.av ^= this.state.bq;
        // bq was just consumed into av, so N|bU is rebuilt here from the unchanged N and bU rather
        // than reused.
        this.state.bq = this.state.N | this.state.bU;
        // cipherState is only an alias of this.state. Writes through it land in the same object,
        // so mixing alias and direct field access does not change the result.
        zzbx cipherState = this.state;
        cipherState.bq = (~cipherState.al) & this.state.bq;
        this.state.bq ^= this.state.bZ;
        this.state.bP ^= this.state.bq;
        this.state.bq = this.state.b & (~this.state.N);
        this.state.bq ^= this.state.ad;
        this.state.bq |= this.state.al;
        this.state.bq ^= this.state.bI;
        this.state.bq |= this.state.V;
        this.state.bq ^= this.state.av;
        // av is overwritten only after its accumulated value was folded into bq on the previous
        // step. Swapping these lines would feed the new b^r term into bq instead.
        this.state.av = this.state.b ^ this.state.r;
        this.state.av &= this.state.z;
        this.state.av ^= this.state.bR;
        cipherState = this.state;
        cipherState.av = cipherState.al & (~this.state.av);
        this.state.av ^= this.state.br;
        this.state.aV ^= this.state.av;
        // A absorbs the freshly updated aV first, and the two following steps read that new A.
        // Example: Q=1100, A=1010 gives aV=~Q&A=0010 and av=Q|A=1110.
        this.state.A ^= this.state.aV;
        zzbx cipherState2 = this.state;
        cipherState2.aV = (~cipherState2.Q) & this.state.A;
        this.state.av = this.state.Q | this.state.A;
        // bR holds ad&b and is reused as the seed of bI, in bF and in aN before it is rewritten.
        // Each of those uses depends on it still holding this value.
        this.state.bR = this.state.ad & this.state.b;
        this.state.bI = this.state.bR & this.state.al;
        this.state.bI ^= this.state.bL;
        cipherState = this.state;
        cipherState.bI = cipherState.bI & (~this.state.V);
        this.state.bF ^= this.state.bR;
        this.state.as ^= this.state.bF;
        this.state.as |= this.state.V;
        this.state.bF = this.state.bR & (~this.state.N);
        this.state.bF ^= this.state.bU;
        this.state.bF |= this.state.al;
        this.state.bF ^= this.state.ce;
        this.state.aH ^= this.state.bF;
        this.state.aH |= this.state.F;
        this.state.aH ^= this.state.au;
        // ag is updated by XOR and then used at once to mask Q and A. Both masks keep only the
        // bits where the new ag is clear. Example: Q=1111, ag=0101 gives aH=1010.
        this.state.ag ^= this.state.aH;
        this.state.aH = this.state.Q & (~this.state.ag);
        this.state.au = this.state.A & (~this.state.ag);
        this.state.bF = this.state.N | this.state.bR;
        this.state.bF ^= this.state.aN;
        // Combined with the next step, aN becomes bR & N, because the bits of bR with N clear are
        // XORed back out of bR. Example: bR=1110, N=0110 gives 1000, and 1000^1110=0110, which is
        // bR&N.
        this.state.aN = this.state.bR & (~this.state.N);
        this.state.aN ^= this.state.bR;
        this.state.bU = this.state.aN & (~this.state.al);
        this.state.bU ^= this.state.aL;
        this.state.bI ^= this.state.bU;
        this.state.bI |= this.state.F;
        this.state.bI ^= this.state.bq;
        this.state.ai ^= this.state.bI;
        // The new ai drives the cluster of masks against g, o and M below. ai is not written again
        // in this method, so all of them see the same value.
        this.state.bI = this.state.g & this.state.ai;
        this.state.bq = this.state.g & (~this.state.ai);
        this.state.bq &= this.state.o;
        this.state.bq ^= this.state.ai;
        this.state.bh ^= this.state.ai;
        this.state.bU = this.state.ai & (~this.state.M);
        // aL and bU receive the same value, g & (ai & ~M). aL must be taken first because bU keeps
        // changing from here on.
        this.state.aL = this.state.g & this.state.bU;
        this.state.bU = this.state.g & this.state.bU;
        this.state.bU ^= this.state.ai;
        this.state.cf ^= this.state.bU;
        zzbx cipherState3 = this.state;
        // Clears from bU every bit where o is set, then XORs ai back in. Example: bU=0110, o=0011,
        // ai=1001 gives 0100 and then 1101.
        cipherState3.bU = (~cipherState3.o) & this.state.bU;
        this.state.bU ^= this.state.ai;
        // bL = M & ~ai is the complement partner of the ai & ~M mask above; the two share no set
        // bits.
        this.state.bL = this.state.M & (~this.state.ai);
        this.state.bZ = this.state.g & this.state.bL;
        this.state.bZ ^= this.state.bL;
        zzbx cipherState4 = this.state;
        cipherState4.bZ = (~cipherState4.o) & this.state.bZ;
        this.state.bL = this.state.g & this.state.bL;
        zzbx cipherState5 = this.state;
        cipherState5.bL = cipherState5.o & (~this.state.bL);
        this.state.bL ^= this.state.bh;
        // bh is rebound several times in this stretch, first to M|ai and then to M&ai, and each
        // value is consumed before the next assignment. Moving a reader of bh across one of these
        // assignments changes which value it sees.
        this.state.bh = this.state.M | this.state.ai;
        this.state.bc = this.state.g & (~this.state.bh);
        this.state.bI ^= this.state.bh;
        zzbx cipherState6 = this.state;
        cipherState6.bI = cipherState6.o & (~this.state.bI);
        this.state.bC = this.state.bh & (~this.state.ai);
        this.state.bC = this.state.g & (~this.state.bC);
        this.state.bC ^= this.state.bh;
        this.state.bh = this.state.M & this.state.ai;
        this.state.aT = this.state.bh ^ this.state.g;
        this.state.aT |= this.state.o;
        this.state.be = this.state.ai & (~this.state.bh);
        this.state.bg = this.state.g & (~this.state.be);
        this.state.ao = this.state.bg & this.state.o;
        this.state.bg |= this.state.o;
        this.state.bg ^= this.state.cd;
        this.state.be = this.state.g & (~this.state.be);
        this.state.be ^= this.state.bh;
        this.state.aT ^= this.state.be;
        this.state.aO ^= this.state.bh;
        this.state.aO &= this.state.o;
        this.state.aO ^= this.state.cd;
        // The old value of cd has just been folded into bg and aO, so cd is now free to hold M ^
        // ai.
        this.state.cd = this.state.M ^ this.state.ai;
        this.state.bG = this.state.g & (~this.state.cd);
        this.state.bG ^= this.state.bh;
        this.state.bI ^= this.state.bG;
        this.state.cd ^= this.state.g;
        this.state.ao ^= this.state.cd;
        // The block switches here from the ai-driven masks to fields seeded by aN, feeding the
        // result into k. aN must still hold bR & N from above.
        this.state.cb ^= this.state.aN;
        this.state.cb |= this.state.V;
        this.state.cb ^= this.state.bf;
        zzbx cipherState7 = this.state;
        cipherState7.cb = (~cipherState7.F) & this.state.cb;
        this.state.cb ^= this.state.bP;
        this.state.k ^= this.state.cb;
        // bR changes from ad & b to ad & ~(ad & b), which equals ad & ~b. Example: ad=1100, b=1010
        // gives ad&b=1000, and ad&~1000=0100 matches 1100&0101.
        this.state.bR = this.state.ad & (~this.state.bR);
        this.state.bR |= this.state.N;
        this.state.bR ^= this.state.bY;
        this.state.bY = this.state.al & (~this.state.bR);
        this.state.bY ^= this.state.ce;
        this.state.am ^= this.state.bY;
        this.state.bR = this.state.bR & (~this.state.al);
        this.state.bR ^= this.state.bF;
        this.state.as ^= this.state.bR;
        zzbx cipherState8 = this.state;
        cipherState8.as = (~cipherState8.F) & this.state.as;
        this.state.as ^= this.state.am;
        // i is updated once and then fans out into many masks against G. am, bY and cb all start
        // as the same i & G, and bR and bF both start as am & ~y, so they diverge only through
        // later, different updates.
        this.state.i ^= this.state.as;
        zzbx cipherState9 = this.state;
        cipherState9.as = (~cipherState9.G) & this.state.i;
        this.state.am = this.state.i & this.state.G;
        zzbx cipherState10 = this.state;
        cipherState10.bR = this.state.am & (~cipherState10.y);
        this.state.bF = this.state.am & (~this.state.y);
        this.state.bY = this.state.i & this.state.G;
        // Together with the next step this gives ce = i | G, because G and i & ~G share no set
        // bits. Example: i=1010, G=0110 gives i&~G=1000, and 0110^1000=1110.
        this.state.ce = this.state.i & (~this.state.G);
        this.state.ce = this.state.G ^ this.state.ce;
        this.state.cb = this.state.i & this.state.G;
        this.state.bP = this.state.i & (~this.state.G);
        // bf is overwritten here; its earlier value was last used when it was XORed into cb above.
        this.state.bf = this.state.j & (~this.state.b);
        this.state.bw ^= this.state.bf;
        this.state.bw = this.state.bw & (~this.state.al);
        this.state.bw ^= this.state.br;
        this.state.bV ^= this.state.bw;
        // E is updated by XOR and then fanned out. Many fields are ORed or masked with it, and a
        // and ac are combined with it into a family of masks that are used later, once ak is
        // known.
        this.state.E ^= this.state.bV;
        this.state.aL |= this.state.E;
        this.state.aL ^= this.state.bq;
        this.state.bC |= this.state.E;
        this.state.bC ^= this.state.be;
        this.state.bZ |= this.state.E;
        this.state.bZ ^= this.state.aT;
        this.state.bN ^= this.state.E;
        // aT = a | E and be = aT & ~E, so be equals a & ~E. Example: a=1100, E=1010 gives aT=1110
        // and be=0100.
        this.state.aT = this.state.a | this.state.E;
        this.state.be = this.state.aT & (~this.state.E);
        this.state.bq = this.state.ac & (~this.state.be);
        this.state.bq ^= this.state.a;
        this.state.bV = this.state.ac & (~this.state.aT);
        this.state.bV ^= this.state.aT;
        this.state.bw = this.state.ac & (~this.state.aT);
        // br = a & E. aN, cd and bG below all start from ac & br, so they hold identical bits
        // until each one is changed.
        this.state.br = this.state.a & this.state.E;
        this.state.aN = this.state.ac & this.state.br;
        this.state.aN ^= this.state.a;
        this.state.cd = this.state.ac & this.state.br;
        this.state.bG = this.state.ac & this.state.br;
        this.state.bG ^= this.state.E;
        // aD = a & ~E is used to derive bp, az, aJ, aS and ch before aD itself is overwritten with
        // ac & aD at the end of this group. That overwrite must stay last.
        this.state.aD = this.state.a & (~this.state.E);
        this.state.bw ^= this.state.aD;
        this.state.bp = this.state.ac & this.state.aD;
        this.state.az = this.state.aD ^ this.state.ac;
        this.state.aJ = this.state.ac & this.state.aD;
        this.state.aJ ^= this.state.E;
        this.state.aS = this.state.ac & this.state.aD;
        this.state.ch = this.state.ac & this.state.aD;
        this.state.ch ^= this.state.br;
        this.state.aD = this.state.ac & this.state.aD;
        this.state.bh &= ~this.state.E;
        this.state.bh ^= this.state.bc;
        this.state.bc = this.state.ac & this.state.E;
        this.state.bc ^= this.state.br;
        // ci = E & ~a mirrors the a & ~E mask above. Together with br = a & E, the three split the
        // bits of a|E into disjoint groups.
        this.state.ci = this.state.E & (~this.state.a);
        this.state.bp ^= this.state.ci;
        this.state.ci = this.state.ac & this.state.ci;
        this.state.bI |= this.state.E;
        this.state.bI ^= this.state.bL;
        this.state.bL = this.state.ac & this.state.E;
        this.state.bL ^= this.state.a;
        this.state.cf &= ~this.state.E;
        this.state.cf ^= this.state.aO;
        this.state.bg &= ~this.state.E;
        this.state.bg ^= this.state.ao;
        // ao is rebound from its earlier mask to a ^ E, which equals (a & ~E) | (E & ~a).
        this.state.ao = this.state.a ^ this.state.E;
        this.state.aO = this.state.ac & (~this.state.ao);
        this.state.ci ^= this.state.ao;
        this.state.aS ^= this.state.ao;
        this.state.ao = this.state.ac & (~this.state.ao);
        this.state.ao ^= this.state.a;
        this.state.bU &= ~this.state.E;
        this.state.bU ^= this.state.aF;
        this.state.ap ^= this.state.bf;
        this.state.bs ^= this.state.ap;
        this.state.aR ^= this.state.bs;
        this.state.aR = this.state.H & (~this.state.aR);
        this.state.aR ^= this.state.n;
        this.state.O ^= this.state.aR;
        zzbx cipherState11 = this.state;
        cipherState11.aR = cipherState11.y & (~this.state.O);
        this.state.n = this.state.y & (~this.state.O);
        this.state.bs = this.state.O | this.state.y;
        this.state.ap = this.state.O | this.state.y;
        // These two steps yield r & ~b, because (r|b)^b removes exactly the bits of b. Example:
        // r=0110, b=0011 gives 0111^0011=0100.
        this.state.bf = this.state.r | this.state.b;
        this.state.bf = this.state.b ^ this.state.bf;
        this.state.bf &= this.state.z;
        this.state.bf ^= this.state.ca;
        this.state.aM ^= this.state.bf;
        this.state.aM = this.state.H & (~this.state.aM);
        this.state.aM ^= this.state.bS;
        this.state.m ^= this.state.aM;
        zzbx cipherState12 = this.state;
        // ba is masked by ~c while c still holds its incoming value. c is XORed much later, so
        // moving this step past that update would change ba.
        cipherState12.ba = (~cipherState12.c) & this.state.ba;
        this.state.ba ^= this.state.bJ;
        this.state.aC ^= this.state.ba;
        this.state.aC |= this.state.ae;
        this.state.aC ^= this.state.bu;
        this.state.L ^= this.state.aC;
        // The pattern x &= L then x ^= y, used repeatedly below, keeps x only where L is set and
        // then adds y, so each such field becomes (x & L) ^ y. Example: x=1101, L=0110, y=0011
        // gives 0100^0011=0111.
        this.state.aq &= this.state.L;
        this.state.aq ^= this.state.s;
        this.state.aq |= this.state.aj;
        this.state.s = this.state.L & this.state.ax;
        this.state.s ^= this.state.an;
        this.state.s |= this.state.bA;
        this.state.bK &= this.state.L;
        this.state.bK ^= this.state.aQ;
        // Here the mask is inverted: L & ~aA keeps the bits of L where the old aA was clear.
        // Example: L=0110, aA=0011 gives 0100.
        this.state.aA = this.state.L & (~this.state.aA);
        this.state.aA ^= this.state.by;
        this.state.aw &= this.state.L;
        this.state.aw ^= this.state.ay;
        this.state.aw |= this.state.aj;
        this.state.ay = this.state.L & (~this.state.bo);
        this.state.ay ^= this.state.aB;
        this.state.s ^= this.state.ay;
        this.state.ax &= this.state.L;
        this.state.ax ^= this.state.bO;
        this.state.ax |= this.state.bA;
        this.state.bv &= this.state.L;
        this.state.bv ^= this.state.at;
        // Keeps bv only where aj is clear. aj is XORed further down, so this step uses the
        // incoming aj.
        this.state.bv &= (~this.state.aj);
        this.state.aG = this.state.L & (~this.state.aG);
        this.state.aG ^= this.state.ar;
        this.state.aq ^= this.state.aG;
        // q is updated once and then drives the masks against G, i and y that follow. aq is
        // rebuilt several times (G&q, then q|G), and each value is consumed before the next.
        this.state.q ^= this.state.aq;
        this.state.aq = this.state.G & this.state.q;
        this.state.cb ^= this.state.aq;
        this.state.cb |= this.state.y;
        this.state.aG = this.state.G & (~this.state.aq);
        this.state.aG = this.state.i & (~this.state.aG);
        this.state.aG ^= this.state.aq;
        this.state.ar = this.state.i & this.state.aq;
        this.state.at = this.state.i & this.state.q;
        this.state.bO = this.state.at & (~this.state.y);
        this.state.bO ^= this.state.ce;
        this.state.at |= this.state.y;
        // ay = (G & ~q) ^ i. It is used for bF here and reused for bP later, so it must not be
        // rewritten in between.
        this.state.ay = this.state.G & (~this.state.q);
        this.state.ay ^= this.state.i;
        this.state.bF ^= this.state.ay;
        this.state.bF = this.state.bF & (~this.state.a);
        this.state.aB = this.state.q & (~this.state.G);
        this.state.by = this.state.i & this.state.aB;
        this.state.by ^= this.state.aq;
        this.state.by |= this.state.y;
        this.state.by ^= this.state.aG;
        this.state.bY ^= this.state.aB;
        this.state.aG = this.state.bY & (~this.state.y);
        this.state.aG ^= this.state.as;
        this.state.aG = this.state.aG & (~this.state.a);
        this.state.aG ^= this.state.bO;
        this.state.bY = this.state.y & (~this.state.bY);
        this.state.bY ^= this.state.as;
        this.state.bY |= this.state.a;
        this.state.bO = this.state.aB & (~this.state.a);
        this.state.aB |= this.state.y;
        // aq now becomes q | G. aQ is first aq ^ i and then aq & ~G, which equals q & ~G.
        this.state.aq = this.state.q | this.state.G;
        this.state.aQ = this.state.aq ^ this.state.i;
        this.state.cb ^= this.state.aQ;
        this.state.aQ = this.state.aq & (~this.state.G);
        this.state.bP ^= this.state.aQ;
        this.state.an = this.state.bP | this.state.y;
        this.state.an ^= this.state.am;
        this.state.an = this.state.an & (~this.state.a);
        this.state.bP |= this.state.y;
        this.state.bP ^= this.state.ay;
        this.state.bY ^= this.state.bP;
        this.state.bP = this.state.i & (~this.state.aq);
        this.state.bP ^= this.state.aq;
        this.state.bP = this.state.y & (~this.state.bP);
        this.state.bP ^= this.state.ce;
        this.state.bO ^= this.state.bP;
        // bP is rebound to q ^ G, and the copies XORed into at, bR and ar below all see this same
        // value.
        this.state.bP = this.state.q ^ this.state.G;
        this.state.ce = this.state.i & this.state.bP;
        this.state.ce ^= this.state.aQ;
        this.state.aB ^= this.state.ce;
        this.state.aB = this.state.aB & (~this.state.a);
        this.state.aB ^= this.state.by;
        this.state.at ^= this.state.bP;
        this.state.bF ^= this.state.at;
        this.state.bR ^= this.state.bP;
        this.state.bR |= this.state.a;
        this.state.bR ^= this.state.cb;
        this.state.ar ^= this.state.bP;
        this.state.ar &= this.state.y;
        this.state.ar ^= this.state.as;
        this.state.an ^= this.state.ar;
        // Returns to the L-gated pattern for bl, bo and bd, whose results feed w.
        this.state.bl &= this.state.L;
        this.state.bl ^= this.state.bB;
        this.state.ax ^= this.state.bl;
        this.state.bo = this.state.L & (~this.state.bo);
        this.state.bo ^= this.state.bD;
        this.state.bo |= this.state.bA;
        this.state.bd = this.state.L & (~this.state.bd);
        this.state.bd ^= this.state.bk;
        this.state.bd &= (~this.state.aj);
        this.state.bd ^= this.state.aA;
        // w is updated once and then gates bh, aL, bC and cf. Each of these is then folded into
        // one outer word: D, H, Z and ad.
        this.state.w ^= this.state.bd;
        this.state.bh = this.state.w & (~this.state.bh);
        this.state.bh ^= this.state.bg;
        this.state.D ^= this.state.bh;
        this.state.aL &= this.state.w;
        this.state.aL ^= this.state.bU;
        this.state.H ^= this.state.aL;
        this.state.bC = this.state.w & (~this.state.bC);
        this.state.bC ^= this.state.bI;
        this.state.Z ^= this.state.bC;
        this.state.cf = this.state.w & (~this.state.cf);
        this.state.cf ^= this.state.bZ;
        // ad is XORed here, well after its reads near the top of the method, which used its
        // incoming value.
        this.state.ad ^= this.state.cf;
        this.state.bn = this.state.L & (~this.state.bn);
        this.state.bn ^= this.state.bM;
        this.state.bo ^= this.state.bn;
        this.state.bn = this.state.ah & this.state.bo;
        this.state.bn ^= this.state.ax;
        // ak is updated once and then used as a mask for many fields prepared earlier from a, E
        // and ac. None of those preparations can be moved below their ak use without changing the
        // results.
        this.state.ak ^= this.state.bn;
        this.state.bn = this.state.ch & (~this.state.ak);
        this.state.bn ^= this.state.ao;
        // Each M & ~x step in this group keeps M only where x is clear. Example: M=1111, x=0101
        // gives 1010.
        this.state.bn = this.state.M & (~this.state.bn);
        this.state.ao = this.state.bq & (~this.state.ak);
        this.state.ao ^= this.state.bG;
        this.state.aT &= ~this.state.ak;
        this.state.aT ^= this.state.aN;
        this.state.aT = this.state.M & (~this.state.aT);
        this.state.aJ &= ~this.state.ak;
        this.state.aJ ^= this.state.bq;
        this.state.aN = this.state.ak & (~this.state.bp);
        this.state.aN ^= this.state.br;
        this.state.bV = this.state.bV & (~this.state.ak);
        this.state.bV ^= this.state.E;
        this.state.aT ^= this.state.bV;
        this.state.aT |= this.state.U;
        this.state.bV = this.state.bq & (~this.state.ak);
        this.state.bV ^= this.state.ch;
        this.state.bV = this.state.M & this.state.bV;
        this.state.bL |= this.state.ak;
        this.state.bL ^= this.state.az;
        this.state.bV ^= this.state.bL;
        this.state.aT ^= this.state.bV;
        // l absorbs the combined aT value. aT is then free and is reused right after as a mask
        // built from F and ad.
        this.state.l ^= this.state.aT;
        this.state.an = this.state.an & (~this.state.ak);
        this.state.an ^= this.state.bY;
        this.state.F ^= this.state.an;
        // After F is updated, masks are built from F and ad: an=F|ad, aT=an&~ad (that is, F&~ad),
        // bV=ad&F, bL=ad&~bV (that is, ad&~F), az=F&~ad and bM=ad&~F. So aT equals az, and bL
        // equals bM, until later updates.
        this.state.an = this.state.F | this.state.ad;
        this.state.aT = this.state.an & (~this.state.ad);
        this.state.bV = this.state.ad & this.state.F;
        this.state.bL = this.state.ad & (~this.state.bV);
        this.state.az = this.state.F & (~this.state.ad);
        this.state.bG = this.state.F ^ this.state.ad;
        this.state.bM = this.state.ad & (~this.state.F);
        this.state.aS &= ~this.state.ak;
        this.state.aS ^= this.state.be;
        this.state.be = this.state.ak | this.state.ci;
        this.state.be ^= this.state.bw;
        this.state.be = this.state.M & (~this.state.be);
        this.state.be ^= this.state.aJ;
        this.state.aG |= this.state.ak;
        this.state.aG ^= this.state.bF;
        this.state.aG ^= this.state.bA;
        this.state.bF = this.state.ak & (~this.state.a);
        this.state.bF ^= this.state.ch;
        this.state.bF = this.state.M & this.state.bF;
        this.state.bF ^= this.state.aN;
        this.state.bF |= this.state.U;
        this.state.bF ^= this.state.be;
        // j is XORed here; its earlier read in bf = j & ~b used the incoming value.
        this.state.j ^= this.state.bF;
        this.state.cd &= ~this.state.ak;
        this.state.cd ^= this.state.aD;
        this.state.cd = this.state.M & (~this.state.cd);
        this.state.cd ^= this.state.ao;
        this.state.bc |= this.state.ak;
        this.state.bc ^= this.state.bp;
        this.state.bn ^= this.state.bc;
        this.state.aB = this.state.ak & (~this.state.aB);
        this.state.aB ^= this.state.bY;
        // B is updated, and aB is reused at once as a scratch word for a different expression.
        this.state.B ^= this.state.aB;
        this.state.aB = this.state.a & (~this.state.ak);
        this.state.aB ^= this.state.bN;
        this.state.aB = this.state.M & (~this.state.aB);
        this.state.bO = this.state.bO & (~this.state.ak);
        this.state.bO ^= this.state.bR;
        this.state.P ^= this.state.bO;
        // bO, bR, bY, bp and ao all start as H & P here and are then changed independently by
        // later steps. bc becomes (H & ~P) ^ P, which is H | P.
        this.state.bO = this.state.H & this.state.P;
        this.state.bR = this.state.H & this.state.P;
        this.state.bN = this.state.H & (~this.state.P);
        this.state.bY = this.state.H & this.state.P;
        this.state.bc = this.state.H & (~this.state.P);
        this.state.bc ^= this.state.P;
        this.state.bp = this.state.H & this.state.P;
        this.state.ao = this.state.H & this.state.P;
        this.state.bq |= this.state.ak;
        this.state.bq ^= this.state.aO;
        this.state.aB ^= this.state.bq;
        this.state.aB = this.state.aB & (~this.state.U);
        this.state.aB ^= this.state.cd;
        // aj is updated and aB is reset to aj ^ F. aB is masked by ~x later, once x is updated.
        this.state.aj ^= this.state.aB;
        this.state.aB = this.state.aj ^ this.state.F;
        this.state.br |= this.state.ak;
        this.state.br ^= this.state.ci;
        this.state.br = this.state.M & (~this.state.br);
        this.state.br ^= this.state.aS;
        this.state.br |= this.state.U;
        this.state.br ^= this.state.bn;
        this.state.br ^= this.state.ah;
        this.state.bo |= this.state.ah;
        this.state.bo ^= this.state.ax;
        // aa is updated and then combined with C, K and S into many masks. The g-gated results
        // feed bW, aY, bo, bq, bF and aD, which later flow into d, f, x and r.
        this.state.aa ^= this.state.bo;
        this.state.bo = this.state.C | this.state.aa;
        this.state.bo = this.state.K & (~this.state.bo);
        this.state.bo ^= this.state.aa;
        this.state.ax = this.state.aa & (~this.state.C);
        // bn = aa & ~ax, where ax = aa & ~C, so bn equals aa & C. Example: aa=1110, C=0110 gives
        // ax=1000 and bn=0110.
        this.state.bn = this.state.aa & (~this.state.ax);
        this.state.aS = this.state.S | this.state.bn;
        this.state.ci = this.state.K & this.state.ax;
        this.state.ci ^= this.state.ax;
        this.state.bW ^= this.state.ax;
        this.state.bW = this.state.bW & (~this.state.S);
        this.state.bW ^= this.state.bt;
        this.state.bW = this.state.g & this.state.bW;
        this.state.cd = this.state.K & this.state.ax;
        this.state.bz ^= this.state.ax;
        this.state.bW ^= this.state.bz;
        this.state.bW = this.state.bW & (~this.state.ai);
        this.state.bz = this.state.K & (~this.state.aa);
        this.state.aY ^= this.state.aa;
        this.state.aY = this.state.aY & (~this.state.S);
        this.state.aY ^= this.state.aa;
        this.state.aY = this.state.g & this.state.aY;
        this.state.aY ^= this.state.bo;
        this.state.aY |= this.state.ai;
        this.state.bo = this.state.aa & (~this.state.S);
        this.state.bo ^= this.state.ci;
        this.state.bo = this.state.g & this.state.bo;
        this.state.bo ^= this.state.bi;
        this.state.bo |= this.state.ai;
        this.state.bi = this.state.C & (~this.state.aa);
        this.state.bq = this.state.K & (~this.state.bi);
        this.state.bq ^= this.state.aa;
        this.state.bq |= this.state.S;
        this.state.bq ^= this.state.cd;
        this.state.bq = this.state.g & this.state.bq;
        this.state.cd = this.state.K & (~this.state.bi);
        this.state.cd = this.state.cd & (~this.state.S);
        this.state.aO = this.state.bi & (~this.state.S);
        this.state.bi = this.state.K & this.state.bi;
        // bi becomes C ^ (K & C & ~aa) before it is masked by S and then by g.
        this.state.bi = this.state.C ^ this.state.bi;
        this.state.bi = this.state.bi & this.state.S;
        this.state.bi = this.state.g & (~this.state.bi);
        this.state.aD = this.state.C & this.state.aa;
        this.state.bF = this.state.K & this.state.aD;
        this.state.bF ^= this.state.aa;
        this.state.bF = this.state.bF & (~this.state.S);
        this.state.bF ^= this.state.ci;
        this.state.bF = this.state.g & (~this.state.bF);
        this.state.aD ^= this.state.K;
        this.state.aD = this.state.aD & this.state.S;
        this.state.aD ^= this.state.bt;
        this.state.aD = this.state.g & this.state.aD;
        this.state.bt = this.state.C ^ this.state.aa;
        this.state.ci = this.state.K & (~this.state.bt);
        this.state.ci ^= this.state.bn;
        this.state.aS ^= this.state.ci;
        this.state.aD ^= this.state.aS;
        this.state.aS = this.state.bt ^ this.state.K;
        this.state.ci = this.state.aS ^ this.state.S;
        this.state.bi ^= this.state.ci;
        this.state.aY ^= this.state.bi;
        // d is updated here. On the next step, bc is masked by ~d while it still holds H | P.
        this.state.d ^= this.state.aY;
        this.state.bc &= ~this.state.d;
        this.state.aY = this.state.d & this.state.H;
        this.state.bz ^= this.state.bt;
        this.state.cd ^= this.state.bz;
        this.state.bF ^= this.state.cd;
        this.state.bo ^= this.state.bF;
        this.state.f ^= this.state.bo;
        // From the new f and Z: bo=f^Z, bF=f|Z, cd=(f|Z)&~Z (which equals f&~Z), bz=f&~Z, bi=Z&f
        // and ci=Z&~bi (which equals Z&~f). These words are the operands of the R-dependent mixing
        // near the end.
        this.state.bo = this.state.f ^ this.state.Z;
        this.state.bF = this.state.f | this.state.Z;
        this.state.cd = this.state.bF & (~this.state.Z);
        this.state.bz = this.state.f & (~this.state.Z);
        this.state.bi = this.state.Z & this.state.f;
        this.state.ci = this.state.Z & (~this.state.bi);
        this.state.bn = this.state.K & this.state.bt;
        this.state.bn = this.state.ax ^ this.state.bn;
        this.state.aO = this.state.bn ^ this.state.aO;
        this.state.bn = this.state.g & this.state.aO;
        this.state.bn ^= this.state.aO;
        this.state.bn |= this.state.ai;
        this.state.bn ^= this.state.aD;
        this.state.x ^= this.state.bn;
        // aB still holds aj ^ F here; masking with the new x keeps those bits only where x is
        // clear.
        this.state.aB = this.state.aB & (~this.state.x);
        this.state.bn = this.state.K & (~this.state.bt);
        this.state.bn ^= this.state.bt;
        this.state.bn |= this.state.S;
        this.state.bn ^= this.state.aS;
        this.state.bq ^= this.state.bn;
        this.state.bW ^= this.state.bq;
        this.state.r ^= this.state.bW;
        this.state.bx = this.state.L & (~this.state.bx);
        this.state.bx ^= this.state.aE;
        this.state.bv ^= this.state.bx;
        // e is updated and then combined with A, Q and ag into many words. bX = A & e and bv = e &
        // ~bX, which equals e & ~A.
        this.state.e ^= this.state.bv;
        // bT uses the incoming bX before bX is rebound to A & e two steps later, so this order
        // matters.
        this.state.bT |= this.state.e;
        this.state.bT ^= this.state.bX;
        this.state.bT = this.state.m & (~this.state.bT);
        this.state.bX = this.state.A & this.state.e;
        this.state.bv = this.state.e & (~this.state.bX);
        this.state.bx = this.state.Q | this.state.bv;
        this.state.bx ^= this.state.bX;
        this.state.aE = this.state.ag | this.state.bx;
        this.state.bW = this.state.ag | this.state.bv;
        this.state.av ^= this.state.bv;
        this.state.bv ^= this.state.Q;
        // bq is built twice from Q | bX with different follow-ups. The first result ends in aV and
        // the second starts a new bq value, so neither can be dropped.
        this.state.bq = this.state.Q | this.state.bX;
        this.state.bq ^= this.state.e;
        this.state.aV ^= this.state.bX;
        this.state.aV |= this.state.ag;
        this.state.aV ^= this.state.bq;
        this.state.bq = this.state.Q | this.state.bX;
        this.state.bq ^= this.state.bX;
        this.state.bq |= this.state.ag;
        this.state.bn = this.state.Q | this.state.bX;
        this.state.aS = this.state.aX & this.state.e;
        this.state.aS ^= this.state.cc;
        this.state.aS = this.state.m & (~this.state.aS);
        this.state.bt = this.state.e & (~this.state.Q);
        this.state.aD = this.state.ag | this.state.bt;
        this.state.aD ^= this.state.bv;
        this.state.aX = this.state.aX & (~this.state.e);
        this.state.aX ^= this.state.bH;
        this.state.bT ^= this.state.aX;
        this.state.cc |= this.state.e;
        this.state.cc ^= this.state.bm;
        this.state.bm = this.state.A & (~this.state.e);
        this.state.aZ |= this.state.e;
        this.state.aZ ^= this.state.bQ;
        this.state.aS ^= this.state.aZ;
        this.state.bE &= this.state.e;
        this.state.bE ^= this.state.bH;
        // bH = A ^ e. The previous bH was already consumed by aX and bE.
        this.state.bH = this.state.A ^ this.state.e;
        this.state.bn ^= this.state.bH;
        this.state.bn = this.state.bn & (~this.state.ag);
        this.state.aZ = this.state.bH & (~this.state.Q);
        this.state.aX = this.state.Q | this.state.bH;
        this.state.aX ^= this.state.bm;
        this.state.au ^= this.state.aX;
        this.state.aX = this.state.bH & (~this.state.Q);
        this.state.aX ^= this.state.A;
        this.state.aU &= ~this.state.e;
        this.state.aU ^= this.state.bQ;
        this.state.aU = this.state.m & this.state.aU;
        this.state.aU ^= this.state.cc;
        this.state.cc = this.state.ag & (~this.state.aU);
        this.state.cc ^= this.state.bT;
        // al is XORed here; its reads at the top of the method used the incoming value.
        this.state.al ^= this.state.cc;
        this.state.aU = this.state.aU & (~this.state.ag);
        this.state.aU ^= this.state.bT;
        this.state.ab ^= this.state.aU;
        // aU, bT and cc all start as ab | D. cc then becomes (ab|D)^D, which is ab & ~D, and bQ =
        // D ^ ab.
        this.state.aU = this.state.ab | this.state.D;
        this.state.bT = this.state.ab | this.state.D;
        this.state.cc = this.state.ab | this.state.D;
        this.state.cc ^= this.state.D;
        this.state.bQ = this.state.D ^ this.state.ab;
        this.state.aW &= ~this.state.e;
        this.state.aW ^= this.state.cg;
        this.state.aW = this.state.m & this.state.aW;
        this.state.aW ^= this.state.bE;
        this.state.bE = this.state.ag | this.state.aW;
        this.state.bE ^= this.state.aS;
        this.state.J ^= this.state.bE;
        // From J and d: bE=d&~J, cg=d&~bE (that is, d&J), bm=J&d, bv=J&~d, aO=d|bv (that is, d|J),
        // aN=J^d and ch=J|d. aJ and bw both equal l&~ch, and cf=ch&l.
        this.state.bE = this.state.d & (~this.state.J);
        this.state.cg = this.state.d & (~this.state.bE);
        this.state.bm = this.state.J & this.state.d;
        this.state.bv = this.state.J & (~this.state.d);
        this.state.aO = this.state.d | this.state.bv;
        this.state.ax = this.state.bv & this.state.l;
        this.state.be = this.state.bv & this.state.l;
        this.state.aN = this.state.J ^ this.state.d;
        this.state.ch = this.state.J | this.state.d;
        this.state.aJ = this.state.l & (~this.state.ch);
        this.state.bw = this.state.l & (~this.state.ch);
        this.state.cf = this.state.ch & this.state.l;
        this.state.aW = this.state.aW & this.state.ag;
        this.state.aW ^= this.state.aS;
        this.state.X ^= this.state.aW;
        this.state.aW = this.state.e & (~this.state.Q);
        this.state.aW ^= this.state.bH;
        this.state.bq ^= this.state.aW;
        this.state.aW = this.state.e & (~this.state.A);
        this.state.aS = this.state.aW & (~this.state.Q);
        this.state.aS ^= this.state.bX;
        this.state.bZ = this.state.aW & (~this.state.Q);
        this.state.bZ ^= this.state.aW;
        this.state.bn ^= this.state.bZ;
        this.state.aW = this.state.aW & (~this.state.Q);
        this.state.aW ^= this.state.bH;
        this.state.aE ^= this.state.aW;
        this.state.aW = this.state.e & (~this.state.Q);
        this.state.aW ^= this.state.bX;
        this.state.aW = this.state.aW & (~this.state.ag);
        this.state.bX = this.state.e | this.state.A;
        this.state.aW ^= this.state.bX;
        this.state.bH = this.state.bX & (~this.state.Q);
        this.state.bH ^= this.state.bX;
        this.state.bH = this.state.ag & this.state.bH;
        this.state.bH ^= this.state.bt;
        // bt = (Q | bX) ^ bX, which equals Q & ~bX, with bX now e | A. Example: Q=1100, bX=0110
        // gives 1110^0110=1000.
        this.state.bt = this.state.Q | this.state.bX;
        this.state.bt ^= this.state.bX;
        this.state.bZ = this.state.ag | this.state.bt;
        this.state.bZ ^= this.state.bx;
        this.state.bW ^= this.state.bt;
        this.state.bx = this.state.bt & this.state.ag;
        this.state.bC = this.state.bX & (~this.state.e);
        this.state.aH ^= this.state.bC;
        this.state.bx ^= this.state.bC;
        this.state.bC = this.state.ag | this.state.bC;
        this.state.bC ^= this.state.bt;
        this.state.aZ ^= this.state.bX;
        this.state.aZ = this.state.ag | this.state.aZ;
        this.state.aZ ^= this.state.av;
        this.state.aP = this.state.L & (~this.state.aP);
        this.state.aP = this.state.aK ^ this.state.aP;
        this.state.aw ^= this.state.aP;
        // c is updated and then combined with O, y, G and k. Fields such as bI, bk and aK are
        // rebound several times in the following steps, and each value is consumed before the
        // next.
        this.state.c ^= this.state.aw;
        // Together with the next step, aw = c ^ (A & ~c), which equals c | A.
        this.state.aw = this.state.A & (~this.state.c);
        this.state.aw = this.state.c ^ this.state.aw;
        this.state.aP = this.state.c & (~this.state.O);
        this.state.aK = this.state.c ^ this.state.O;
        this.state.av = this.state.c & (~this.state.y);
        this.state.bX = this.state.av & (~this.state.O);
        this.state.bs = this.state.av ^ this.state.bs;
        this.state.bs = this.state.G & (~this.state.bs);
        this.state.av = this.state.c & (~this.state.k);
        this.state.bt = this.state.O | this.state.c;
        this.state.bI = this.state.y & this.state.c;
        this.state.aL = this.state.bI & (~this.state.O);
        this.state.bX = this.state.bI ^ this.state.bX;
        this.state.bX = this.state.G | this.state.bX;
        this.state.bt = this.state.bI ^ this.state.bt;
        this.state.bt ^= this.state.G;
        this.state.bU = this.state.c & (~this.state.bI);
        this.state.bh = this.state.O | this.state.bU;
        this.state.bg = this.state.bh & (~this.state.G);
        this.state.bh |= this.state.G;
        this.state.aP = this.state.bU ^ this.state.aP;
        this.state.bd = this.state.bI & (~this.state.G);
        this.state.aA = this.state.c & (~this.state.G);
        // bk = y & ~c. bl and bB both start as bk & ~O and then diverge.
        this.state.bk = this.state.y & (~this.state.c);
        this.state.bl = this.state.bk & (~this.state.O);
        this.state.bB = this.state.bk & (~this.state.O);
        this.state.bB = this.state.c ^ this.state.bB;
        this.state.bB = this.state.G & this.state.bB;
        this.state.bB ^= this.state.bU;
        this.state.aR = this.state.bk ^ this.state.aR;
        this.state.aR = this.state.aR & (~this.state.G);
        this.state.bk = this.state.y | this.state.c;
        this.state.bl = this.state.bk ^ this.state.bl;
        this.state.aA = this.state.bl ^ this.state.aA;
        this.state.bl = this.state.O | this.state.bk;
        this.state.bl = this.state.bI ^ this.state.bl;
        this.state.bl |= this.state.G;
        this.state.bl = this.state.bk ^ this.state.bl;
        this.state.bk = this.state.O | this.state.bk;
        this.state.bs = this.state.bk ^ this.state.bs;
        this.state.bd ^= this.state.bk;
        this.state.bk |= this.state.G;
        this.state.bI = this.state.c & (~this.state.O);
        this.state.ar = this.state.bI & (~this.state.G);
        this.state.ar = this.state.aK ^ this.state.ar;
        this.state.aK = this.state.y ^ this.state.c;
        this.state.as = this.state.O | this.state.aK;
        this.state.as |= this.state.G;
        this.state.bP = this.state.O | this.state.aK;
        this.state.bP = this.state.c ^ this.state.bP;
        this.state.as = this.state.bP ^ this.state.as;
        this.state.n = this.state.aK ^ this.state.n;
        this.state.bk = this.state.n ^ this.state.bk;
        this.state.n = this.state.aK & (~this.state.O);
        this.state.n = this.state.G & this.state.n;
        this.state.n = this.state.bI ^ this.state.n;
        this.state.ap = this.state.aK ^ this.state.ap;
        this.state.aR = this.state.ap ^ this.state.aR;
        this.state.aL = this.state.aK ^ this.state.aL;
        this.state.bX = this.state.aL ^ this.state.bX;
        this.state.aK = this.state.aK ^ this.state.O;
        this.state.bg = this.state.aK ^ this.state.bg;
        this.state.bj = this.state.bj & (~this.state.L);
        this.state.bj = this.state.bD ^ this.state.bj;
        // bA = bj & ~bA keeps the bits of bj where the old bA was clear. The result, masked by ah,
        // goes into I.
        this.state.bA = this.state.bj & (~this.state.bA);
        this.state.bA = this.state.bK ^ this.state.bA;
        this.state.bK = this.state.ah & this.state.bA;
        this.state.bK = this.state.s ^ this.state.bK;
        this.state.I ^= this.state.bK;
        this.state.aZ |= this.state.I;
        this.state.aZ = this.state.aH ^ this.state.aZ;
        this.state.bC = this.state.bC & (~this.state.I);
        this.state.bC = this.state.bx ^ this.state.bC;
        this.state.bC = this.state.Y & (~this.state.bC);
        this.state.bx = this.state.A & this.state.I;
        this.state.aH = this.state.bx & (~this.state.k);
        this.state.bK = this.state.I | this.state.c;
        this.state.bj = this.state.bK | this.state.k;
        this.state.bD = this.state.bK & (~this.state.c);
        this.state.aK = this.state.A & (~this.state.bD);
        this.state.aL = this.state.A & (~this.state.bD);
        this.state.bD = this.state.A & (~this.state.bD);
        this.state.bD = this.state.c ^ this.state.bD;
        this.state.bD = this.state.bD & (~this.state.k);
        this.state.ap = this.state.A & (~this.state.bK);
        this.state.ap |= this.state.k;
        this.state.bI = this.state.c & this.state.I;
        this.state.aL = this.state.bI ^ this.state.aL;
        this.state.bP = this.state.aL & (~this.state.k);
        this.state.cb = this.state.c & (~this.state.bI);
        this.state.at = this.state.A & this.state.bI;
        this.state.at = this.state.bI ^ this.state.at;
        this.state.bj = this.state.at ^ this.state.bj;
        // bW is masked by ~I, combined with aD and gated by Y before it reaches V.
        this.state.bW = this.state.bW & (~this.state.I);
        this.state.bW ^= this.state.aD;
        this.state.bW = this.state.Y & (~this.state.bW);
        this.state.bW ^= this.state.aZ;
        // V is updated here, and bW is immediately rebuilt as V & an, with an still F | ad.
        this.state.V ^= this.state.bW;
        this.state.bW = this.state.V & this.state.an;
        this.state.aX = this.state.aX & (~this.state.I);
        this.state.aX ^= this.state.bH;
        this.state.aX = this.state.Y & (~this.state.aX);
        this.state.bH = this.state.I & (~this.state.c);
        this.state.aZ = this.state.A & this.state.bH;
        this.state.aZ ^= this.state.bI;
        this.state.aH = this.state.aZ ^ this.state.aH;
        this.state.aH = this.state.aI & this.state.aH;
        this.state.aH = this.state.bj ^ this.state.aH;
        this.state.aH = this.state.aH & (~this.state.bb);
        this.state.aZ = this.state.aI & this.state.aZ;
        this.state.bj = this.state.A & this.state.bH;
        this.state.bj = this.state.bK ^ this.state.bj;
        this.state.bj |= this.state.k;
        this.state.bj = this.state.aw ^ this.state.bj;
        this.state.bj = this.state.aI & (~this.state.bj);
        this.state.aS = this.state.I | this.state.aS;
        this.state.aS ^= this.state.bq;
        this.state.aX = this.state.aS ^ this.state.aX;
        this.state.v ^= this.state.aX;
        // aX = f ^ v. aS and the new aX both become D & ~(f ^ v), so they are equal here. bq
        // becomes f ^ (v & ~f), which is f | v.
        this.state.aX = this.state.f ^ this.state.v;
        this.state.aS = this.state.D & (~this.state.aX);
        this.state.aX = this.state.D & (~this.state.aX);
        this.state.bq = this.state.v & (~this.state.f);
        this.state.bq = this.state.f ^ this.state.bq;
        this.state.aw = this.state.A & (~this.state.I);
        this.state.aw = this.state.bI ^ this.state.aw;
        this.state.bP = this.state.aw ^ this.state.bP;
        this.state.bP = this.state.aI & (~this.state.bP);
        this.state.aw = this.state.A & (~this.state.I);
        this.state.aw = this.state.c ^ this.state.aw;
        this.state.aw = this.state.aw & (~this.state.k);
        this.state.aw = this.state.aL ^ this.state.aw;
        this.state.aw = this.state.aI & this.state.aw;
        this.state.aL = this.state.c & (~this.state.I);
        this.state.bI = this.state.A & this.state.aL;
        this.state.bI = this.state.I ^ this.state.bI;
        this.state.bI |= this.state.k;
        this.state.bK = this.state.aL ^ this.state.A;
        this.state.aD = this.state.k & this.state.bK;
        this.state.aD = this.state.bx ^ this.state.aD;
        this.state.aD = this.state.aI & this.state.aD;
        this.state.bx = this.state.bK & (~this.state.k);
        this.state.av = this.state.bK ^ this.state.av;
        this.state.aw = this.state.av ^ this.state.aw;
        this.state.aw = this.state.aw & (~this.state.bb);
        this.state.aL = this.state.A & this.state.aL;
        this.state.bI = this.state.aL ^ this.state.bI;
        this.state.bI = this.state.aI & this.state.bI;
        this.state.aL = this.state.I ^ this.state.c;
        this.state.av = this.state.A & (~this.state.aL);
        this.state.av = this.state.bH ^ this.state.av;
        this.state.av = this.state.k & this.state.av;
        this.state.av = this.state.at ^ this.state.av;
        this.state.av = this.state.aI & (~this.state.av);
        this.state.bx = this.state.aL ^ this.state.bx;
        this.state.aD = this.state.bx ^ this.state.aD;
        this.state.aD |= this.state.bb;
        this.state.bx = this.state.aL ^ this.state.k;
        this.state.bP = this.state.bx ^ this.state.bP;
        this.state.aw = this.state.bP ^ this.state.aw;
        // N is updated here; its reads near the top of the method used the incoming value. Below,
        // N is combined with F, aj, ad, V and al to build the words that end in an, aT, aC and bH.
        this.state.N ^= this.state.aw;
        this.state.aw = this.state.N | this.state.F;
        this.state.aw = this.state.aw & (~this.state.V);
        this.state.bP = this.state.F & (~this.state.N);
        this.state.bW ^= this.state.bP;
        this.state.bW = this.state.al & (~this.state.bW);
        this.state.bP = this.state.N | this.state.F;
        this.state.bP = this.state.an ^ this.state.bP;
        this.state.bx = this.state.bP & this.state.V;
        this.state.bP = this.state.bP & this.state.V;
        this.state.at = this.state.N | this.state.F;
        this.state.at = this.state.bV ^ this.state.at;
        this.state.bH = this.state.V & (~this.state.at);
        this.state.bG = this.state.N | this.state.bG;
        this.state.bG = this.state.F ^ this.state.bG;
        // by = aj ^ (aj & ~N), which equals aj & N. Example: aj=1110, N=0110 gives 1000, and
        // 1000^1110=0110.
        this.state.by = this.state.aj & (~this.state.N);
        this.state.by = this.state.aj ^ this.state.by;
        this.state.ce = this.state.by & (~this.state.F);
        this.state.aQ = this.state.by & (~this.state.x);
        this.state.aq = this.state.an & (~this.state.N);
        this.state.aq = this.state.aT ^ this.state.aq;
        this.state.bP = this.state.aq ^ this.state.bP;
        this.state.bP = this.state.al & (~this.state.bP);
        // aq = (N | aj) ^ aj, which equals N & ~aj. ay and aq then both get aq & F.
        this.state.aq = this.state.N | this.state.aj;
        this.state.aq = this.state.aj ^ this.state.aq;
        this.state.ay = this.state.aq & this.state.F;
        this.state.aq = this.state.aq & this.state.F;
        this.state.am = this.state.N | this.state.bL;
        this.state.aC = this.state.V | this.state.am;
        this.state.aC = this.state.at ^ this.state.aC;
        this.state.bW = this.state.aC ^ this.state.bW;
        this.state.bx = this.state.am ^ this.state.bx;
        this.state.bx = this.state.al & (~this.state.bx);
        this.state.bL = this.state.N | this.state.bL;
        this.state.bL = this.state.an ^ this.state.bL;
        this.state.bH = this.state.bL ^ this.state.bH;
        this.state.am = this.state.F & (~this.state.N);
        this.state.am = this.state.bM ^ this.state.am;
        this.state.am = this.state.am & (~this.state.V);
        this.state.am = this.state.bL ^ this.state.am;
        this.state.am = this.state.al & this.state.am;
        this.state.aC = this.state.az & (~this.state.N);
        this.state.aC = this.state.ad ^ this.state.aC;
        this.state.aw = this.state.aC ^ this.state.aw;
        this.state.bP = this.state.aw ^ this.state.bP;
        this.state.aw = this.state.az & (~this.state.N);
        this.state.at = this.state.N | this.state.aj;
        this.state.at = this.state.F & (~this.state.at);
        this.state.at = this.state.x | this.state.at;
        this.state.bu = this.state.N | this.state.an;
        this.state.ae = this.state.N | this.state.aT;
        this.state.ae = this.state.bV ^ this.state.ae;
        this.state.ae = this.state.V & (~this.state.ae);
        this.state.ae ^= this.state.bu;
        this.state.am = this.state.ae ^ this.state.am;
        // an still holds F | ad here. It is XORed with N and masked by V before ae is reused.
        this.state.an = this.state.an ^ this.state.N;
        this.state.an = this.state.an & this.state.V;
        // ae = (N | aT) ^ aT, which equals N & ~aT.
        this.state.ae = this.state.N | this.state.aT;
        this.state.ae = this.state.aT ^ this.state.ae;
        this.state.an = this.state.ae ^ this.state.an;
        this.state.an = this.state.al & this.state.an;
        this.state.bu = this.state.ae & (~this.state.V);
        this.state.bu = this.state.bL ^ this.state.bu;
        this.state.bx = this.state.bu ^ this.state.bx;
        this.state.az &= ~this.state.N;
        this.state.az = this.state.bV ^ this.state.az;
        this.state.bV = this.state.V & (~this.state.az);
        this.state.bV = this.state.bG ^ this.state.bV;
        this.state.bG = this.state.N | this.state.ad;
        this.state.bG = this.state.V & (~this.state.bG);
        this.state.bG = this.state.aC ^ this.state.bG;
        this.state.an = this.state.bG ^ this.state.an;
        this.state.bG = this.state.N | this.state.aj;
        this.state.aC = this.state.V & (~this.state.N);
        this.state.aC = this.state.aw ^ this.state.aC;
        this.state.aC = this.state.al & (~this.state.aC);
        this.state.aC = this.state.bV ^ this.state.aC;
        this.state.bV = this.state.aj ^ this.state.N;
        this.state.ce = this.state.bV ^ this.state.ce;
        this.state.ce = this.state.x | this.state.ce;
        this.state.aT = this.state.aT ^ this.state.N;
        this.state.aT = this.state.aT & this.state.V;
        this.state.aT = this.state.ae ^ this.state.aT;
        this.state.aT = this.state.al & (~this.state.aT);
        this.state.aT = this.state.bH ^ this.state.aT;
        this.state.bH = this.state.bM ^ this.state.N;
        this.state.bH = this.state.V & (~this.state.bH);
        this.state.bH = this.state.az ^ this.state.bH;
        this.state.bH = this.state.al & this.state.bH;
        this.state.bM = this.state.bM & (~this.state.N);
        this.state.bM = this.state.F ^ this.state.bM;
        this.state.bM = this.state.V & (~this.state.bM);
        this.state.bH = this.state.bM ^ this.state.bH;
        this.state.bM = this.state.aj & (~this.state.N);
        this.state.bM = this.state.F | this.state.bM;
        this.state.bM = this.state.bV ^ this.state.bM;
        this.state.bM = this.state.x | this.state.bM;
        this.state.aK = this.state.aL ^ this.state.aK;
        this.state.ap = this.state.aK ^ this.state.ap;
        this.state.bj = this.state.ap ^ this.state.bj;
        this.state.ap = this.state.k & this.state.aL;
        this.state.ap = this.state.bK ^ this.state.ap;
        this.state.bI = this.state.ap ^ this.state.bI;
        this.state.aD = this.state.bI ^ this.state.aD;
        // R is updated here. From this point it is combined with f, Z and the words derived from
        // them (bF, bi, bz, bo, cd and ci) and gated by br, J and B. The results end in U, g and
        // u.
        this.state.R ^= this.state.aD;
        // aD and bI both start as bF & ~R, with bF still f | Z. bI then has cd, still f & ~Z,
        // XORed in.
        this.state.aD = this.state.bF & (~this.state.R);
        this.state.bI = this.state.bF & (~this.state.R);
        this.state.bI = this.state.cd ^ this.state.bI;
        this.state.ap = this.state.br & this.state.bI;
        this.state.bK = this.state.bi & (~this.state.R);
        this.state.bK = this.state.br & this.state.bK;
        this.state.aK = this.state.bz & (~this.state.R);
        this.state.aK = this.state.ci ^ this.state.aK;
        this.state.aK = this.state.J & (~this.state.aK);
        this.state.az = this.state.R | this.state.f;
        this.state.az = this.state.Z ^ this.state.az;
        this.state.az = this.state.br & this.state.az;
        this.state.ae = this.state.f & (~this.state.R);
        this.state.ae = this.state.Z ^ this.state.ae;
        this.state.aw = this.state.f & (~this.state.R);
        this.state.aw = this.state.bF ^ this.state.aw;
        this.state.aw = this.state.br & this.state.aw;
        this.state.bu = this.state.f & (~this.state.R);
        this.state.bu = this.state.cd ^ this.state.bu;
        this.state.aw = this.state.bu ^ this.state.aw;
        this.state.aw = this.state.J & (~this.state.aw);
        this.state.bu = this.state.R | this.state.bi;
        this.state.bL = this.state.br & (~this.state.bu);
        this.state.ba = this.state.bz ^ this.state.R;
        this.state.bK = this.state.ba ^ this.state.bK;
        this.state.ba = this.state.bF & (~this.state.R);
        this.state.ba = this.state.f ^ this.state.ba;
        this.state.ba = this.state.ba | this.state.br;
        this.state.ba = this.state.ae ^ this.state.ba;
        this.state.bJ = this.state.bo ^ this.state.R;
        this.state.bJ = this.state.br & this.state.bJ;
        this.state.bJ = this.state.aD ^ this.state.bJ;
        this.state.bJ = this.state.J & (~this.state.bJ);
        this.state.bJ = this.state.ba ^ this.state.bJ;
        this.state.ba = this.state.R | this.state.bo;
        this.state.ba = this.state.br & this.state.ba;
        this.state.ba ^= this.state.bI;
        this.state.aK = this.state.ba ^ this.state.aK;
        this.state.ba = this.state.f & (~this.state.R);
        this.state.ba = this.state.bo ^ this.state.ba;
        this.state.ba = this.state.br & (~this.state.ba);
        this.state.bz = this.state.bz & (~this.state.R);
        this.state.bz = this.state.bF ^ this.state.bz;
        this.state.bF = this.state.R | this.state.f;
        this.state.bF = this.state.bi ^ this.state.bF;
        this.state.bF = this.state.bF | this.state.br;
        this.state.bF = this.state.bu ^ this.state.bF;
        this.state.bF = this.state.J & this.state.bF;
        this.state.bF = this.state.bK ^ this.state.bF;
        this.state.bF = this.state.B & (~this.state.bF);
        this.state.cd = this.state.R | this.state.cd;
        this.state.cd = this.state.bi ^ this.state.cd;
        this.state.ap = this.state.cd ^ this.state.ap;
        this.state.cd = this.state.ci ^ this.state.R;
        this.state.bK = this.state.br & this.state.cd;
        this.state.bK = this.state.ae ^ this.state.bK;
        this.state.ae = this.state.cd ^ this.state.br;
        this.state.aw = this.state.ae ^ this.state.aw;
        this.state.bF = this.state.aw ^ this.state.bF;
        this.state.bF ^= this.state.aI;
        this.state.cd = this.state.br & (~this.state.cd);
        this.state.cd = this.state.bz ^ this.state.cd;
        this.state.cd = this.state.J & this.state.cd;
        this.state.cd = this.state.ci ^ this.state.cd;
        this.state.cd = this.state.B & (~this.state.cd);
        // ci = f ^ (f & ~R), which equals f & R. Example: f=1100, R=1010 gives 0100, and
        // 1100^0100=1000.
        this.state.ci = this.state.f & (~this.state.R);
        this.state.ci = this.state.f ^ this.state.ci;
        this.state.ba = this.state.ci ^ this.state.ba;
        this.state.ba = this.state.J & (~this.state.ba);
        this.state.ba = this.state.ap ^ this.state.ba;
        this.state.cd = this.state.ba ^ this.state.cd;
        // U is XORed with the combined cd, so its previous bits are kept and flipped only where cd
        // is set.
        this.state.U = this.state.cd ^ this.state.U;
        // cd is now free and is rebound to bi ^ (R | Z), with bi still Z & f.
        this.state.cd = this.state.R | this.state.Z;
        this.state.cd = this.state.bi ^ this.state.cd;
        this.state.az = this.state.cd ^ this.state.az;
        this.state.az = this.state.J & (~this.state.az);
        this.state.az = this.state.bK ^ this.state.az;
        this.state.az = this.state.az & this.state.B;
        this.state.az = this.state.bJ ^ this.state.az;
        // g is updated here; all of its earlier uses as a mask in this method saw its incoming
        // value.
        this.state.g = this.state.az ^ this.state.g;
        this.state.az = this.state.R | this.state.f;
        this.state.bL = this.state.az ^ this.state.bL;
        // bo still holds f ^ Z here; masking with ~R keeps those bits only where R is clear.
        this.state.bo &= ~this.state.R;
        this.state.bo = this.state.J & this.state.bo;
        this.state.bo = this.state.bL ^ this.state.bo;
        this.state.bo = this.state.B & this.state.bo;
        this.state.bo = this.state.aK ^ this.state.bo;
        // u is XORed with bo, so its previous bits flip only where bo is set.
        this.state.u = this.state.bo ^ this.state.u;
        this.state.aL = this.state.A & this.state.aL;
        this.state.aL = this.state.cb ^ this.state.aL;
        this.state.aZ = this.state.aL ^ this.state.aZ;
        this.state.aZ = this.state.bb | this.state.aZ;
        this.state.aZ = this.state.bj ^ this.state.aZ;
        // T is updated last among the XOR targets and then combined with D and ab: aZ=T|D,
        // bj=(ab|aZ)^D, aL=(ab|T)^T (which equals ab&~T) and cb=T&~ab.
        this.state.T ^= this.state.aZ;
        this.state.aZ = this.state.T | this.state.D;
        this.state.bj = this.state.ab | this.state.aZ;
        this.state.bj ^= this.state.D;
        this.state.aL = this.state.ab | this.state.T;
        this.state.aL ^= this.state.T;
        this.state.cb = this.state.T & (~this.state.ab);
    }
}
