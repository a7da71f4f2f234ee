/*
 * Applies one fixed round of bitwise AND, OR, XOR and complement steps to many word fields of a
 * zzbx object, rewriting them in place. The constructor keeps a reference to that object, and each
 * call of a runs the whole straight-line sequence against it, so any other holder of the same zzbx
 * sees the new values at once. The order of steps is strict: most fields serve first as scratch
 * and are later overwritten, and later steps read what earlier steps just stored. A second call
 * starts from the words the first one left behind, so results depend on how many times the round
 * has run.
 */
package com.google.android.gms.internal;

/**
 * Bitsliced boolean round that mixes the word registers held in the shared state.
 */
final class st
  implements se
{
  /**
   * The one state object the round works on. It is assigned only in the constructor, and every
   * step below reads and writes through it rather than through local variables.
   */
  private zzbx a;
  
  /**
   * Keeps the caller's zzbx by reference, not a copy, so the round changes the caller's object. A
   * null argument is accepted here, but the first field access inside a would then throw
   * NullPointerException.
   */
  st(zzbx state)
  {
    this.a = state;
  }
  
  /**
   * Runs the round once and stores every value it computes back into fields of a, so a field's
   * meaning changes from step to step: read one only where its latest assignment above holds the
   * value you want. The literal 0xFFFFFFFF is the int -1, so y ^ 0xFFFFFFFF flips every bit and x
   * & (y ^ 0xFFFFFFFF) keeps the bits of x where y is 0. For example, x=1100 and y=1010 give 0100.
   */
  @Override
  public final void a(byte[] data, byte[] extra)
  {
    // The first chain makes aN = C ^ ((aR ^ aN) & ~br). In the low eight bits, aR=F0, aN=3C, br=0F
    // and C=01 give CC, then C0 after the mask, then C1.
    this.a.aN = (this.a.aR ^ this.a.aN);
    this.a.aN = (this.a.aN & (this.a.br ^ 0xFFFFFFFF));
    this.a.aN = (this.a.C ^ this.a.aN);
    // ao becomes cv ^ (bt & ~(aN ^ ao)). cv and bt are read here before the steps below overwrite
    // them, so this chain must stay ahead of those assignments.
    this.a.ao = (this.a.aN ^ this.a.ao);
    this.a.ao = (this.a.bt & (this.a.ao ^ 0xFFFFFFFF));
    this.a.ao = (this.a.cv ^ this.a.ao);
    this.a.U = (this.a.ao ^ this.a.U);
    // ao is reused as U & ~ci, so cv becomes M & U & ~ci. With U=1100 and ci=1010, ao is 0100.
    this.a.ao = (this.a.U & (this.a.ci ^ 0xFFFFFFFF));
    this.a.cv = (this.a.M & this.a.ao);
    this.a.bt = (this.a.M & (this.a.U ^ 0xFFFFFFFF));
    this.a.aN = (this.a.M & this.a.U);
    // C = U & ci, and aR = ci & ~C reduces to ci & ~U. With U=1100 and ci=1010, C is 1000 and aR
    // is 0010.
    this.a.C = (this.a.U & this.a.ci);
    this.a.aR = (this.a.ci & (this.a.C ^ 0xFFFFFFFF));
    this.a.bB = (this.a.C ^ this.a.bB);
    this.a.aN = (this.a.C ^ this.a.aN);
    // H must take ay & aN before aN is widened to aN | ay. Swapping the two steps would leave H
    // equal to ay.
    this.a.H = (this.a.ay & this.a.aN);
    this.a.aN = (this.a.aN | this.a.ay);
    this.a.cD = (this.a.M & this.a.C);
    this.a.cD = (this.a.U ^ this.a.cD);
    this.a.cD = (this.a.cD | this.a.ay);
    this.a.cr = (this.a.C ^ this.a.cr);
    this.a.aw = (this.a.ay & this.a.cr);
    this.a.aw = (this.a.bB ^ this.a.aw);
    this.a.aH = (this.a.cr | this.a.ay);
    this.a.aH = (this.a.bB ^ this.a.aH);
    // ag becomes (cr ^ (ay & (U ^ ag))) & ~E, where cr was just set to C ^ cr.
    this.a.ag = (this.a.U ^ this.a.ag);
    this.a.ag = (this.a.ay & this.a.ag);
    this.a.ag = (this.a.cr ^ this.a.ag);
    this.a.ag = (this.a.ag & (this.a.E ^ 0xFFFFFFFF));
    // cr is reused as U | ci, and the bB and cF masks below are taken against it.
    this.a.cr = (this.a.U | this.a.ci);
    this.a.bB = (this.a.M & (this.a.cr ^ 0xFFFFFFFF));
    this.a.bB = (this.a.ci ^ this.a.bB);
    this.a.bB = (this.a.ay & this.a.bB);
    // cF becomes aR ^ (M & cr), and aQ takes bp ^ (ay | cF) before cF is replaced.
    this.a.cF = (this.a.M & this.a.cr);
    this.a.cF = (this.a.aR ^ this.a.cF);
    this.a.aQ = (this.a.ay | this.a.cF);
    this.a.aQ = (this.a.bp ^ this.a.aQ);
    this.a.bB = (this.a.cF ^ this.a.bB);
    this.a.bB = (this.a.bB & (this.a.E ^ 0xFFFFFFFF));
    // This recomputes M & cr. Neither word has changed since the earlier cF, but cF was
    // overwritten in between, so the product is built again.
    this.a.cF = (this.a.M & this.a.cr);
    // cr narrows from U | ci to U & ~ci, the same word ao holds. With U=1100 and ci=1010, 1110
    // becomes 0100.
    this.a.cr = (this.a.cr & (this.a.ci ^ 0xFFFFFFFF));
    this.a.cF = (this.a.cr ^ this.a.cF);
    this.a.cF = (this.a.ay | this.a.cF);
    this.a.bp = (this.a.M & (this.a.cr ^ 0xFFFFFFFF));
    this.a.bp = (this.a.ao ^ this.a.bp);
    this.a.bp = (this.a.bp & (this.a.ay ^ 0xFFFFFFFF));
    // aV = ci & ~U, which at this point equals aR, because aR = ci & ~(U & ci).
    this.a.aV = (this.a.ci & (this.a.U ^ 0xFFFFFFFF));
    // av ends as aQ ^ (E | (bt ^ (g & ~ay))). The bt it reads is still M & ~U from the first
    // block.
    this.a.g = (this.a.aV ^ this.a.g);
    this.a.av = (this.a.g & (this.a.ay ^ 0xFFFFFFFF));
    this.a.av = (this.a.bt ^ this.a.av);
    this.a.av = (this.a.E | this.a.av);
    this.a.av = (this.a.aQ ^ this.a.av);
    // aQ is rebuilt as E | (U ^ (g & ~ay)) only after av has used its earlier value.
    this.a.aQ = (this.a.g & (this.a.ay ^ 0xFFFFFFFF));
    this.a.aQ = (this.a.U ^ this.a.aQ);
    this.a.aQ = (this.a.E | this.a.aQ);
    this.a.bt = (this.a.M & this.a.aV);
    this.a.bt = (this.a.cr ^ this.a.bt);
    this.a.bp = (this.a.bt ^ this.a.bp);
    this.a.bp = (this.a.E | this.a.bp);
    // cr becomes U ^ ci, and cv then takes it in.
    this.a.cr = (this.a.U ^ this.a.ci);
    this.a.cv = (this.a.cr ^ this.a.cv);
    this.a.cD = (this.a.cv ^ this.a.cD);
    this.a.ag = (this.a.cD ^ this.a.ag);
    this.a.cD = (this.a.M & (this.a.cr ^ 0xFFFFFFFF));
    this.a.cD = (this.a.aR ^ this.a.cD);
    this.a.cF = (this.a.cD ^ this.a.cF);
    this.a.bp = (this.a.cF ^ this.a.bp);
    // The cF chain ends as ac & ~x, so cF can have bits only where ac has them.
    this.a.cF = (this.a.M & (this.a.cr ^ 0xFFFFFFFF));
    this.a.cF = (this.a.ao ^ this.a.cF);
    this.a.cF = (this.a.ay & this.a.cF);
    this.a.cF = (this.a.g ^ this.a.cF);
    this.a.cF = (this.a.cF & (this.a.E ^ 0xFFFFFFFF));
    this.a.cF = (this.a.aw ^ this.a.cF);
    this.a.cF = (this.a.ac & (this.a.cF ^ 0xFFFFFFFF));
    // aw starts again from M & cr and ends as bp ^ (ac & (aH ^ ...)). The aH it reads is bB ^ (cr
    // | ay) from the earlier block.
    this.a.aw = (this.a.M & this.a.cr);
    this.a.aw = (this.a.ao ^ this.a.aw);
    this.a.aw = (this.a.aw & (this.a.ay ^ 0xFFFFFFFF));
    this.a.aw = (this.a.C ^ this.a.aw);
    this.a.aw = (this.a.aw & (this.a.E ^ 0xFFFFFFFF));
    this.a.aw = (this.a.aH ^ this.a.aw);
    this.a.aw = (this.a.aw & this.a.ac);
    this.a.aw = (this.a.bp ^ this.a.aw);
    // bz takes in aw. The next several words are each ANDed, AND-NOTed or ORed with this bz before
    // they are mixed.
    this.a.bz = (this.a.aw ^ this.a.bz);
    // bN takes aa ^ (bN & bz). Then aa is reused as aM ^ (bz & bw) before bw itself is
    // overwritten.
    this.a.bN = (this.a.bN & this.a.bz);
    this.a.bN = (this.a.aa ^ this.a.bN);
    this.a.aa = (this.a.bz & this.a.bw);
    this.a.aa = (this.a.aM ^ this.a.aa);
    // X ends as (cf & (i ^ (bz & X))) ^ (bw ^ (bz | ai)) ^ M, with bw and M still holding their
    // incoming values.
    this.a.X = (this.a.bz & this.a.X);
    this.a.X = (this.a.i ^ this.a.X);
    this.a.X = (this.a.cf & this.a.X);
    this.a.ai = (this.a.bz | this.a.ai);
    this.a.ai = (this.a.bw ^ this.a.ai);
    this.a.X = (this.a.ai ^ this.a.X);
    this.a.X = (this.a.X ^ this.a.M);
    // These are masks of X against am. With X=1100 and am=1010: ai=X&am=1000, bw=am&~ai=0010,
    // i=X&~am=0100, aw=X^am=0110, bp=X|am=1110, aH=am&~X=0010.
    this.a.ai = (this.a.X & this.a.am);
    this.a.bw = (this.a.am & (this.a.ai ^ 0xFFFFFFFF));
    this.a.i = (this.a.X & (this.a.am ^ 0xFFFFFFFF));
    this.a.aM = (this.a.o & this.a.X);
    this.a.aw = (this.a.X ^ this.a.am);
    this.a.bp = (this.a.am | this.a.X);
    this.a.aH = (this.a.am & (this.a.X ^ 0xFFFFFFFF));
    // by runs a chain selected by bz and cf, and y takes it in. That y then drives the masks
    // against aI and S below.
    this.a.by = (this.a.bz & (this.a.by ^ 0xFFFFFFFF));
    this.a.by = (this.a.d ^ this.a.by);
    this.a.by = (this.a.cf & (this.a.by ^ 0xFFFFFFFF));
    this.a.by = (this.a.bN ^ this.a.by);
    this.a.y = (this.a.by ^ this.a.y);
    // by = aI ^ (y | aI) reduces to y & ~aI before the ~S mask. With y=1100 and aI=1010, 1110 ^
    // 1010 gives 0100.
    this.a.by = (this.a.y | this.a.aI);
    this.a.by = (this.a.aI ^ this.a.by);
    this.a.by = (this.a.by & (this.a.S ^ 0xFFFFFFFF));
    // bN keeps the complement of y as it stands here, for example 0x0F0F0F0F becomes 0xF0F0F0F0. y
    // is rewritten far below, and bN does not follow that later value.
    this.a.bN = (this.a.y ^ 0xFFFFFFFF);
    this.a.d = (this.a.aI & (this.a.y ^ 0xFFFFFFFF));
    this.a.d = (this.a.S | this.a.d);
    this.a.ao = (this.a.aI ^ this.a.y);
    this.a.g = (this.a.ao & this.a.S);
    this.a.cD = (this.a.y | this.a.aI);
    // bU and an each take a chain selected by bz, and aP takes in their XOR. After that, both are
    // set to the same word aP & ~bs.
    this.a.bU = (this.a.bU & this.a.bz);
    this.a.bU = (this.a.cm ^ this.a.bU);
    this.a.bU = (this.a.cf & (this.a.bU ^ 0xFFFFFFFF));
    this.a.an = (this.a.bz & (this.a.an ^ 0xFFFFFFFF));
    this.a.an = (this.a.r ^ this.a.an);
    this.a.bU = (this.a.an ^ this.a.bU);
    this.a.aP = (this.a.bU ^ this.a.aP);
    this.a.bU = (this.a.aP & (this.a.bs ^ 0xFFFFFFFF));
    this.a.an = (this.a.aP & (this.a.bs ^ 0xFFFFFFFF));
    // bQ repeats the bz/cf pattern with cj and aa, and Q takes it in. Then aa stores ~Q before Q
    // is rewritten later in the round.
    this.a.bQ = (this.a.bQ & this.a.bz);
    this.a.bQ = (this.a.cj ^ this.a.bQ);
    this.a.bQ = (this.a.cf & (this.a.bQ ^ 0xFFFFFFFF));
    this.a.bQ = (this.a.aa ^ this.a.bQ);
    this.a.Q = (this.a.bQ ^ this.a.Q);
    this.a.bQ = (this.a.bu & (this.a.Q ^ 0xFFFFFFFF));
    this.a.aa = (this.a.Q ^ 0xFFFFFFFF);
    // cj uses M & ~cr with cr = U ^ ci. Its result flows through bB and cF into br.
    this.a.cj = (this.a.M & (this.a.cr ^ 0xFFFFFFFF));
    this.a.cj = (this.a.ci ^ this.a.cj);
    this.a.cj = (this.a.cj | this.a.ay);
    this.a.cj = (this.a.bt ^ this.a.cj);
    this.a.bB = (this.a.cj ^ this.a.bB);
    this.a.cF = (this.a.bB ^ this.a.cF);
    // br takes cF ^ br and keeps that value until it takes in cr near the end. The many br masks
    // in between all read this value.
    this.a.br = (this.a.cF ^ this.a.br);
    // cB becomes cx ^ (cB & ~br). This must happen before cx is reused as scratch on the next
    // step.
    this.a.cB = (this.a.cB & (this.a.br ^ 0xFFFFFFFF));
    this.a.cB = (this.a.cx ^ this.a.cB);
    // cx becomes (a ^ (aT & ~(bv ^ (br | aK)))) | aF. Here a is the zzbx field named a, not the
    // field of st.
    this.a.cx = (this.a.br | this.a.aK);
    this.a.cx = (this.a.bv ^ this.a.cx);
    this.a.cx = (this.a.aT & (this.a.cx ^ 0xFFFFFFFF));
    this.a.cx = (this.a.a ^ this.a.cx);
    this.a.cx = (this.a.cx | this.a.aF);
    this.a.aS = (this.a.aS & (this.a.br ^ 0xFFFFFFFF));
    this.a.aS = (this.a.bI ^ this.a.aS);
    this.a.aS = (this.a.aT & (this.a.aS ^ 0xFFFFFFFF));
    // bM = ch ^ (br & ~bM) and bI = ch ^ (aK & ~br). Both read ch before it is overwritten further
    // down.
    this.a.bM = (this.a.br & (this.a.bM ^ 0xFFFFFFFF));
    this.a.bM = (this.a.ch ^ this.a.bM);
    this.a.bI = (this.a.aK & (this.a.br ^ 0xFFFFFFFF));
    this.a.bI = (this.a.ch ^ this.a.bI);
    // aO becomes bM ^ (aT & ~(cy ^ (br | aO))), and W becomes aO ^ (aF | (bI ^ (aT & (R ^ (br |
    // W))))) before bC takes it in.
    this.a.aO = (this.a.br | this.a.aO);
    this.a.aO = (this.a.cy ^ this.a.aO);
    this.a.aO = (this.a.aT & (this.a.aO ^ 0xFFFFFFFF));
    this.a.aO = (this.a.bM ^ this.a.aO);
    this.a.W = (this.a.br | this.a.W);
    this.a.W = (this.a.R ^ this.a.W);
    this.a.W = (this.a.W & this.a.aT);
    this.a.W = (this.a.bI ^ this.a.W);
    this.a.W = (this.a.W | this.a.aF);
    this.a.W = (this.a.aO ^ this.a.W);
    // bC takes in W. The next steps cross bC with X, ai, am, bp, i and o while those still hold
    // the X/am masks, so the two blocks must stay in this order.
    this.a.bC = (this.a.W ^ this.a.bC);
    this.a.W = (this.a.bC & (this.a.X ^ 0xFFFFFFFF));
    this.a.W = (this.a.aH ^ this.a.W);
    this.a.W = (this.a.o & this.a.W);
    // aO = X ^ (bC & ~X), which is X | bC. With X=1100 and bC=1010, bC&~X is 0010 and the result
    // is 1110.
    this.a.aO = (this.a.bC & (this.a.X ^ 0xFFFFFFFF));
    this.a.aO = (this.a.X ^ this.a.aO);
    this.a.W = (this.a.aO ^ this.a.W);
    this.a.bI = (this.a.bC & this.a.ai);
    this.a.bI = (this.a.aw ^ this.a.bI);
    this.a.aM = (this.a.bI ^ this.a.aM);
    // R = bC & ~ai. bM becomes bI ^ (R & ~o), and R is then widened to aO ^ (o | R).
    this.a.R = (this.a.bC & (this.a.ai ^ 0xFFFFFFFF));
    this.a.bM = (this.a.R & (this.a.o ^ 0xFFFFFFFF));
    this.a.bM = (this.a.bI ^ this.a.bM);
    this.a.R = (this.a.o | this.a.R);
    this.a.R = (this.a.aO ^ this.a.R);
    // aO = bp ^ (bC & ~bp) is bp | bC, and it is then ORed with o.
    this.a.aO = (this.a.bC & (this.a.bp ^ 0xFFFFFFFF));
    this.a.aO = (this.a.bp ^ this.a.aO);
    this.a.aO = (this.a.aO | this.a.o);
    this.a.bI = (this.a.bC & this.a.bp);
    this.a.bI = (this.a.i ^ this.a.bI);
    this.a.cy = (this.a.bC & this.a.X);
    this.a.cy = (this.a.aw ^ this.a.cy);
    // aw = am ^ (bC & ~am) is am | bC. ch reuses bC & ~am, masks it with ~o, and XORs it with that
    // aw.
    this.a.aw = (this.a.bC & (this.a.am ^ 0xFFFFFFFF));
    this.a.aw = (this.a.am ^ this.a.aw);
    this.a.ch = (this.a.bC & (this.a.am ^ 0xFFFFFFFF));
    this.a.ch = (this.a.ch & (this.a.o ^ 0xFFFFFFFF));
    this.a.ch = (this.a.aw ^ this.a.ch);
    this.a.aw = (this.a.bC & this.a.ai);
    this.a.a = (this.a.bC & this.a.aH);
    this.a.a = (this.a.am ^ this.a.a);
    this.a.bv = (this.a.bC & (this.a.ai ^ 0xFFFFFFFF));
    this.a.bv = (this.a.aH ^ this.a.bv);
    // The i read here is X & ~am from the X block, not the later I & bu.
    this.a.cF = (this.a.bC & this.a.i);
    this.a.bB = (this.a.bC & this.a.am);
    this.a.bB = (this.a.i ^ this.a.bB);
    this.a.bB = (this.a.bB & (this.a.o ^ 0xFFFFFFFF));
    this.a.bB = (this.a.cy ^ this.a.bB);
    // cy ends as the three-way XOR X ^ bC ^ o.
    this.a.cy = (this.a.X ^ this.a.bC);
    this.a.cy = (this.a.cy ^ this.a.o);
    this.a.bw = (this.a.bw ^ this.a.bC);
    this.a.bw = (this.a.o & (this.a.bw ^ 0xFFFFFFFF));
    this.a.bw = (this.a.aw ^ this.a.bw);
    // bp reads itself: bp = a ^ (o | (bC & ~bp)), where a was just set to am ^ (bC & aH).
    this.a.bp = (this.a.bC & (this.a.bp ^ 0xFFFFFFFF));
    this.a.bp = (this.a.o | this.a.bp);
    this.a.bp = (this.a.a ^ this.a.bp);
    // ai ends as aw ^ (o & (am ^ (bC & ai))), and aw is still bC & ai from a few steps up.
    this.a.ai = (this.a.bC & this.a.ai);
    this.a.ai = (this.a.am ^ this.a.ai);
    this.a.ai = (this.a.o & this.a.ai);
    this.a.ai = (this.a.aw ^ this.a.ai);
    // aK first takes aK ^ br for aS. It is then reused twice as scratch and is left holding the
    // complement of ci.
    this.a.aK = (this.a.aK ^ this.a.br);
    this.a.aS = (this.a.aK ^ this.a.aS);
    this.a.aK = (this.a.br | this.a.cz);
    this.a.aK = (this.a.s ^ this.a.aK);
    this.a.bL = (this.a.aK ^ this.a.bL);
    this.a.bL = (this.a.bL & (this.a.aF ^ 0xFFFFFFFF));
    this.a.aK = (this.a.cA & (this.a.br ^ 0xFFFFFFFF));
    this.a.aK = (this.a.cC ^ this.a.aK);
    // ci takes in cC ^ (cA & ~br), and aK then stores ~ci.
    this.a.ci = (this.a.aK ^ this.a.ci);
    this.a.aK = (this.a.ci ^ 0xFFFFFFFF);
    this.a.s = (this.a.aJ & this.a.br);
    this.a.s = (this.a.af ^ this.a.s);
    this.a.I = (this.a.s ^ this.a.I);
    // With I=1100 and bu=1010: s=I&~bu=0100, a=bu&~I=0010, i=I&bu=1000, cj=bu&~i=0010,
    // bt=I^bu=0110, aR=I|bu=1110.
    this.a.s = (this.a.I & (this.a.bu ^ 0xFFFFFFFF));
    this.a.a = (this.a.bu & (this.a.I ^ 0xFFFFFFFF));
    this.a.i = (this.a.I & this.a.bu);
    this.a.cj = (this.a.bu & (this.a.i ^ 0xFFFFFFFF));
    this.a.bt = (this.a.I ^ this.a.bu);
    this.a.r = (this.a.bt & this.a.Q);
    this.a.cm = (this.a.I ^ 0xFFFFFFFF);
    this.a.aR = (this.a.I | this.a.bu);
    // cv = aR & ~bu with aR = I | bu reduces to I & ~bu, the same word as s: 1110 & 0101 = 0100.
    this.a.cv = (this.a.aR & (this.a.bu ^ 0xFFFFFFFF));
    // cb, cA, ck, t, cg and aJ are each mixed with br while they still hold their incoming values.
    // Their partners bk, cC, cg, cz, as and af are read here before those partners are themselves
    // reused.
    this.a.cb = (this.a.br | this.a.cb);
    this.a.cb = (this.a.bk ^ this.a.cb);
    this.a.cb = (this.a.cb & this.a.aT);
    this.a.cA = (this.a.br & (this.a.cA ^ 0xFFFFFFFF));
    this.a.cA = (this.a.cC ^ this.a.cA);
    this.a.be = (this.a.cA ^ this.a.be);
    // cA and cC are reused right away as masks of the new be against bs and aP.
    this.a.cA = (this.a.be & this.a.bs);
    this.a.cC = (this.a.be & (this.a.aP ^ 0xFFFFFFFF));
    this.a.ck = (this.a.br | this.a.ck);
    this.a.ck = (this.a.cg ^ this.a.ck);
    this.a.bO = (this.a.ck ^ this.a.bO);
    this.a.bL = (this.a.bO ^ this.a.bL);
    // u takes in the bL chain. Later, u and m form the pair whose masks drive the bK block.
    this.a.u = (this.a.bL ^ this.a.u);
    this.a.t = (this.a.t & this.a.br);
    this.a.t = (this.a.cz ^ this.a.t);
    this.a.t = (this.a.aT & (this.a.t ^ 0xFFFFFFFF));
    this.a.t = (this.a.cB ^ this.a.t);
    this.a.t = (this.a.t & (this.a.aF ^ 0xFFFFFFFF));
    this.a.t = (this.a.aS ^ this.a.t);
    this.a.bF = (this.a.t ^ this.a.bF);
    this.a.t = (this.a.bF & this.a.y);
    this.a.cg = (this.a.cg & (this.a.br ^ 0xFFFFFFFF));
    this.a.cg = (this.a.as ^ this.a.cg);
    this.a.cb = (this.a.cg ^ this.a.cb);
    // cx ends as cb ^ cx ^ U. The U read here is the value set at the top, because U is reassigned
    // just below. as then stores ~cx.
    this.a.cx = (this.a.cb ^ this.a.cx);
    this.a.cx = (this.a.cx ^ this.a.U);
    this.a.cb = (this.a.cx | this.a.S);
    this.a.cg = (this.a.cx & this.a.S);
    this.a.as = (this.a.cx ^ 0xFFFFFFFF);
    this.a.aJ = (this.a.br | this.a.aJ);
    this.a.aJ = (this.a.af ^ this.a.aJ);
    this.a.bT = (this.a.aJ ^ this.a.bT);
    this.a.aJ = (this.a.bT ^ 0xFFFFFFFF);
    // U is rebuilt as C ^ (M & ~U), and the cr chain feeds j. M and ay still hold their incoming
    // values, and C is still U & ci.
    this.a.cr = (this.a.M & this.a.cr);
    this.a.cr = (this.a.aV ^ this.a.cr);
    this.a.cr = (this.a.ay & this.a.cr);
    this.a.U = (this.a.M & (this.a.U ^ 0xFFFFFFFF));
    this.a.U = (this.a.C ^ this.a.U);
    this.a.cr = (this.a.U ^ this.a.cr);
    this.a.cr = (this.a.E | this.a.cr);
    this.a.H = (this.a.U ^ this.a.H);
    this.a.cr = (this.a.H ^ this.a.cr);
    this.a.cr = (this.a.ac & (this.a.cr ^ 0xFFFFFFFF));
    this.a.cr = (this.a.ag ^ this.a.cr);
    // j takes in cr. The steps down to O build masks of j with aL, bl and bi, reusing C, ag, M, ay
    // and cr as scratch.
    this.a.j = (this.a.cr ^ this.a.j);
    this.a.cr = (this.a.j | this.a.aL);
    this.a.ag = (this.a.bl | this.a.cr);
    this.a.ag = (this.a.j ^ this.a.ag);
    this.a.H = (this.a.cr & this.a.bi);
    this.a.cr = (this.a.bi & (this.a.cr ^ 0xFFFFFFFF));
    this.a.cr = (this.a.ag ^ this.a.cr);
    // ag = aL & ~j, so C = aL & ~ag equals aL & j. With aL=1100 and j=1010, ag is 0100 and C is
    // 1000.
    this.a.ag = (this.a.aL & (this.a.j ^ 0xFFFFFFFF));
    this.a.C = (this.a.aL & (this.a.ag ^ 0xFFFFFFFF));
    this.a.bD = (this.a.ag ^ this.a.bD);
    this.a.bD = (this.a.bD & (this.a.bi ^ 0xFFFFFFFF));
    this.a.bD = (this.a.cc ^ this.a.bD);
    this.a.bo = (this.a.ag ^ this.a.bo);
    // M = j & ~aL, so the later C = aL | M equals aL | j. With aL=1100 and j=1010, M is 0010 and C
    // is 1110.
    this.a.M = (this.a.j & (this.a.aL ^ 0xFFFFFFFF));
    this.a.ay = (this.a.bi & (this.a.M ^ 0xFFFFFFFF));
    this.a.ay = (this.a.bo ^ this.a.ay);
    this.a.J = (this.a.ay ^ this.a.J);
    this.a.bX = (this.a.M ^ this.a.bX);
    this.a.bX = (this.a.bi & (this.a.bX ^ 0xFFFFFFFF));
    this.a.bX = (this.a.C ^ this.a.bX);
    this.a.bX = (this.a.bE & (this.a.bX ^ 0xFFFFFFFF));
    this.a.C = (this.a.aL | this.a.M);
    this.a.ay = (this.a.j ^ this.a.aL);
    // bo = ay ^ (ay & ~bl) reduces to ay & bl, where ay is j ^ aL.
    this.a.bo = (this.a.ay & (this.a.bl ^ 0xFFFFFFFF));
    this.a.bo = (this.a.ay ^ this.a.bo);
    this.a.bo = (this.a.bo & this.a.bi);
    this.a.bo = (this.a.cc ^ this.a.bo);
    this.a.bo = (this.a.bE & (this.a.bo ^ 0xFFFFFFFF));
    this.a.bo = (this.a.cr ^ this.a.bo);
    this.a.bo = (this.a.al | this.a.bo);
    this.a.bf = (this.a.ay ^ this.a.bf);
    // cr = bf ^ (bf & ~bi) is bf & bi, the same word cc takes next. bf is then replaced by ag ^
    // (bi & ~bf).
    this.a.cr = (this.a.bf & (this.a.bi ^ 0xFFFFFFFF));
    this.a.cr = (this.a.bf ^ this.a.cr);
    this.a.cc = (this.a.bf & this.a.bi);
    this.a.bf = (this.a.bi & (this.a.bf ^ 0xFFFFFFFF));
    this.a.bf = (this.a.ag ^ this.a.bf);
    this.a.ag = (this.a.bl | this.a.ay);
    this.a.ag = (this.a.M ^ this.a.ag);
    this.a.ag = (this.a.bi & (this.a.ag ^ 0xFFFFFFFF));
    this.a.M = (this.a.ay ^ this.a.bl);
    this.a.H = (this.a.M ^ this.a.H);
    this.a.bX = (this.a.H ^ this.a.bX);
    this.a.bo = (this.a.bX ^ this.a.bo);
    // A takes in bo. The long run after it takes masks of A against I, bu, bF, cj, aR and bt, with
    // Q as a second selector.
    this.a.A = (this.a.bo ^ this.a.A);
    this.a.bo = (this.a.bF & (this.a.A ^ 0xFFFFFFFF));
    this.a.H = (this.a.A & this.a.aR);
    this.a.M = (this.a.A & this.a.s);
    this.a.M = (this.a.cv ^ this.a.M);
    this.a.aV = (this.a.A & this.a.I);
    this.a.aV = (this.a.bt ^ this.a.aV);
    this.a.aV = (this.a.aV & this.a.Q);
    this.a.af = (this.a.A ^ this.a.bF);
    this.a.aS = (this.a.A & this.a.bu);
    this.a.aS = (this.a.I ^ this.a.aS);
    this.a.cB = (this.a.aS & (this.a.Q ^ 0xFFFFFFFF));
    this.a.cz = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.cz = (this.a.s ^ this.a.cz);
    this.a.cz = (this.a.cz & (this.a.Q ^ 0xFFFFFFFF));
    this.a.cv = (this.a.A & (this.a.cv ^ 0xFFFFFFFF));
    this.a.cv = (this.a.a ^ this.a.cv);
    this.a.cv = (this.a.cv & (this.a.Q ^ 0xFFFFFFFF));
    this.a.s = (this.a.A & (this.a.i ^ 0xFFFFFFFF));
    this.a.s = (this.a.aR ^ this.a.s);
    this.a.bL = (this.a.A & this.a.bu);
    this.a.cB = (this.a.bL ^ this.a.cB);
    this.a.bL = (this.a.A & (this.a.cj ^ 0xFFFFFFFF));
    this.a.bL = (this.a.bt ^ this.a.bL);
    // bk and ck both get Q | ck, read before ck is overwritten, so they hold the same word here.
    this.a.bO = (this.a.Q | this.a.bL);
    this.a.ck = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.ck = (this.a.bu ^ this.a.ck);
    this.a.bk = (this.a.Q | this.a.ck);
    this.a.ck = (this.a.Q | this.a.ck);
    this.a.a = (this.a.A & this.a.a);
    this.a.a = (this.a.Q | this.a.a);
    // These are masks of A against bF. With A=1100 and bF=1010: ct=1000, at=bF&~ct=0010, bx=1110,
    // aX=bx&~bF=0100, bJ=0100. bR and bY both get bb & bJ.
    this.a.ct = (this.a.A & this.a.bF);
    this.a.at = (this.a.bF & (this.a.ct ^ 0xFFFFFFFF));
    this.a.ba = (this.a.bb & this.a.ct);
    this.a.bx = (this.a.A | this.a.bF);
    this.a.aX = (this.a.bx & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bJ = (this.a.A & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bR = (this.a.bb & this.a.bJ);
    this.a.bY = (this.a.bb & this.a.bJ);
    this.a.ca = (this.a.A & (this.a.cj ^ 0xFFFFFFFF));
    this.a.ca = (this.a.aR ^ this.a.ca);
    this.a.a = (this.a.ca ^ this.a.a);
    this.a.bO = (this.a.ca ^ this.a.bO);
    // ca = aR ^ (A & ~aR) equals A | aR. With A=1100 and aR=1010, A&~aR is 0100 and the result is
    // 1110.
    this.a.ca = (this.a.A & (this.a.aR ^ 0xFFFFFFFF));
    this.a.ca = (this.a.aR ^ this.a.ca);
    this.a.ca = (this.a.Q | this.a.ca);
    this.a.ca = (this.a.H ^ this.a.ca);
    this.a.H = (this.a.A & (this.a.cj ^ 0xFFFFFFFF));
    this.a.au = (this.a.Q | this.a.H);
    this.a.au = (this.a.bL ^ this.a.au);
    this.a.bk = (this.a.H ^ this.a.bk);
    this.a.H = (this.a.A & (this.a.bt ^ 0xFFFFFFFF));
    this.a.bL = (this.a.H & (this.a.Q ^ 0xFFFFFFFF));
    this.a.bL = (this.a.s ^ this.a.bL);
    this.a.r = (this.a.H ^ this.a.r);
    // H = bu ^ (A & ~bu) is A | bu. It is then masked with ~Q and XORed with aS.
    this.a.H = (this.a.A & (this.a.bu ^ 0xFFFFFFFF));
    this.a.H = (this.a.bu ^ this.a.H);
    this.a.H = (this.a.H & (this.a.Q ^ 0xFFFFFFFF));
    this.a.H = (this.a.aS ^ this.a.H);
    this.a.aS = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.aS = (this.a.bt ^ this.a.aS);
    this.a.ck = (this.a.aS ^ this.a.ck);
    // Q ends as M ^ (aS & ~Q). Because Q is read in its own update, its earlier value still feeds
    // this last form.
    this.a.Q = (this.a.aS & (this.a.Q ^ 0xFFFFFFFF));
    this.a.Q = (this.a.M ^ this.a.Q);
    this.a.cv = (this.a.aS ^ this.a.cv);
    this.a.aR = (this.a.A & this.a.aR);
    this.a.aR = (this.a.i ^ this.a.aR);
    this.a.bQ = (this.a.aR ^ this.a.bQ);
    // aR = j & ~bl. The same expression is computed again into cr below, after cr briefly held j &
    // aL.
    this.a.aR = (this.a.j & (this.a.bl ^ 0xFFFFFFFF));
    this.a.i = (this.a.aR & this.a.bi);
    this.a.i = (this.a.bE & this.a.i);
    this.a.i = (this.a.cr ^ this.a.i);
    this.a.i = (this.a.al | this.a.i);
    this.a.cr = (this.a.j & this.a.aL);
    this.a.K = (this.a.cr ^ this.a.K);
    this.a.K = (this.a.K & this.a.bi);
    this.a.cr = (this.a.j & (this.a.bl ^ 0xFFFFFFFF));
    this.a.cr = (this.a.ay ^ this.a.cr);
    this.a.ag = (this.a.cr ^ this.a.ag);
    this.a.ag = (this.a.bE & (this.a.ag ^ 0xFFFFFFFF));
    this.a.ag = (this.a.bf ^ this.a.ag);
    this.a.ag = (this.a.al & this.a.ag);
    this.a.ag = (this.a.bX ^ this.a.ag);
    // E takes in ag, and the steps below build masks of S and E. With S=1010 and E=1100: ag=0110,
    // bX=1000, bf=0010, E|bf=1110, ay=0100, aS=E&~ay=1000, so aS equals bX.
    this.a.E = (this.a.ag ^ this.a.E);
    this.a.ag = (this.a.S ^ this.a.E);
    this.a.bX = (this.a.S & this.a.E);
    this.a.bf = (this.a.S & (this.a.E ^ 0xFFFFFFFF));
    this.a.cr = (this.a.E | this.a.bf);
    this.a.cr = (this.a.cr & (this.a.cx ^ 0xFFFFFFFF));
    this.a.ay = (this.a.E & (this.a.S ^ 0xFFFFFFFF));
    this.a.aS = (this.a.E & (this.a.ay ^ 0xFFFFFFFF));
    this.a.M = (this.a.aS & (this.a.cx ^ 0xFFFFFFFF));
    this.a.bt = (this.a.cx | this.a.aS);
    this.a.s = (this.a.S | this.a.E);
    this.a.bh = (this.a.E ^ 0xFFFFFFFF);
    this.a.ar = (this.a.bl | this.a.j);
    this.a.ar = (this.a.C ^ this.a.ar);
    this.a.C = (this.a.bi | this.a.ar);
    this.a.C = (this.a.aR ^ this.a.C);
    this.a.C = (this.a.bE & this.a.C);
    this.a.C = (this.a.bD ^ this.a.C);
    this.a.i = (this.a.C ^ this.a.i);
    // O takes in the i chain, and i then stores ~O.
    this.a.O = (this.a.i ^ this.a.O);
    this.a.i = (this.a.O ^ 0xFFFFFFFF);
    this.a.K = (this.a.ar ^ this.a.K);
    this.a.K = (this.a.bE & this.a.K);
    this.a.cc = (this.a.ar ^ this.a.cc);
    this.a.K = (this.a.cc ^ this.a.K);
    this.a.K = (this.a.K & (this.a.al ^ 0xFFFFFFFF));
    this.a.K = (this.a.J ^ this.a.K);
    // m takes in K, and masks of m and u follow. With m=1100 and u=1010: ar=m&~u=0100,
    // C=ar|u=1110, cc=0110, aR=1000.
    this.a.m = (this.a.K ^ this.a.m);
    this.a.K = (this.a.u & (this.a.m ^ 0xFFFFFFFF));
    this.a.J = (this.a.K & (this.a.bs ^ 0xFFFFFFFF));
    this.a.cc = (this.a.m ^ this.a.u);
    this.a.ar = (this.a.m & (this.a.u ^ 0xFFFFFFFF));
    this.a.C = (this.a.ar | this.a.u);
    this.a.bD = (this.a.m ^ 0xFFFFFFFF);
    this.a.aR = (this.a.u & this.a.m);
    // aj takes in av ^ (ac & (aQ ^ U ^ aN)). The aj that results selects the words that feed G, Y
    // and e.
    this.a.aN = (this.a.U ^ this.a.aN);
    this.a.aQ = (this.a.aN ^ this.a.aQ);
    this.a.aQ = (this.a.ac & this.a.aQ);
    this.a.aQ = (this.a.av ^ this.a.aQ);
    this.a.aj = (this.a.aQ ^ this.a.aj);
    this.a.aQ = (this.a.aj & (this.a.aW ^ 0xFFFFFFFF));
    this.a.aQ = (this.a.bG ^ this.a.aQ);
    this.a.av = (this.a.aj & (this.a.N ^ 0xFFFFFFFF));
    this.a.av = (this.a.b ^ this.a.av);
    this.a.av = (this.a.av & (this.a.p ^ 0xFFFFFFFF));
    this.a.av = (this.a.aD ^ this.a.av);
    // aN = N ^ (aj & ~N) equals N | aj before it is ORed with F.
    this.a.aN = (this.a.aj & (this.a.N ^ 0xFFFFFFFF));
    this.a.aN = (this.a.N ^ this.a.aN);
    this.a.aN = (this.a.F | this.a.aN);
    this.a.U = (this.a.aj & this.a.bG);
    this.a.U = (this.a.N ^ this.a.U);
    this.a.aU = (this.a.aj & this.a.cp);
    this.a.aU = (this.a.bZ ^ this.a.aU);
    this.a.bj = (this.a.aU ^ this.a.bj);
    this.a.aU = (this.a.aj & (this.a.bG ^ 0xFFFFFFFF));
    this.a.aU = (this.a.b ^ this.a.aU);
    this.a.aq = (this.a.aj & this.a.cp);
    this.a.aN = (this.a.aq ^ this.a.aN);
    this.a.aN = (this.a.x & this.a.aN);
    this.a.aq = (this.a.aj & (this.a.cE ^ 0xFFFFFFFF));
    this.a.aq = (this.a.p | this.a.aq);
    this.a.aq = (this.a.U ^ this.a.aq);
    this.a.U = (this.a.aj & (this.a.aW ^ 0xFFFFFFFF));
    this.a.U = (this.a.bZ ^ this.a.U);
    this.a.n = (this.a.aj & this.a.cp);
    this.a.n = (this.a.aW ^ this.a.n);
    this.a.n = (this.a.F | this.a.n);
    this.a.bV = (this.a.aj & (this.a.bV ^ 0xFFFFFFFF));
    this.a.bV = (this.a.bA ^ this.a.bV);
    // cd takes in bV. The steps below build masks of cd, y and aI, several of them gated by S.
    this.a.cd = (this.a.bV ^ this.a.cd);
    this.a.bV = (this.a.cd & this.a.aI);
    this.a.bV = (this.a.bV & (this.a.y ^ 0xFFFFFFFF));
    this.a.bV = (this.a.aI ^ this.a.bV);
    this.a.g = (this.a.bV ^ this.a.g);
    this.a.bA = (this.a.aI & (this.a.cd ^ 0xFFFFFFFF));
    this.a.bA = (this.a.bA & (this.a.y ^ 0xFFFFFFFF));
    this.a.bA = (this.a.aI ^ this.a.bA);
    // bH = cd & ~aI, and bm = bH ^ (bH & ~y) reduces to bH & y. With cd=1100, aI=1010 and y=0110,
    // bH is 0100 and bm is 0100.
    this.a.bH = (this.a.cd & (this.a.aI ^ 0xFFFFFFFF));
    this.a.bm = (this.a.bH & (this.a.y ^ 0xFFFFFFFF));
    this.a.bm = (this.a.bH ^ this.a.bm);
    this.a.by = (this.a.bm ^ this.a.by);
    this.a.bm = (this.a.y | this.a.bH);
    this.a.bm = (this.a.aI ^ this.a.bm);
    this.a.bH = (this.a.y | this.a.bH);
    this.a.aB = (this.a.cd | this.a.aI);
    this.a.aB = (this.a.aB ^ this.a.y);
    this.a.aB = (this.a.aB & this.a.S);
    this.a.bc = (this.a.cd & (this.a.y ^ 0xFFFFFFFF));
    this.a.bc = (this.a.aI ^ this.a.bc);
    this.a.bW = (this.a.S | this.a.bc);
    this.a.bW = (this.a.bV ^ this.a.bW);
    this.a.bV = (this.a.bc & (this.a.S ^ 0xFFFFFFFF));
    this.a.bV = (this.a.aI ^ this.a.bV);
    this.a.aB = (this.a.bc ^ this.a.aB);
    this.a.bc = (this.a.cd ^ 0xFFFFFFFF);
    // aC = cd ^ aI, and cD takes it in. cD is then split into S | cD for ah and into cD & ~S.
    this.a.aC = (this.a.cd ^ this.a.aI);
    this.a.cD = (this.a.aC ^ this.a.cD);
    this.a.ah = (this.a.S | this.a.cD);
    this.a.ah = (this.a.bH ^ this.a.ah);
    this.a.cD = (this.a.cD & (this.a.S ^ 0xFFFFFFFF));
    this.a.bH = (this.a.y | this.a.aC);
    this.a.bH = (this.a.cd ^ this.a.bH);
    this.a.q = (this.a.S | this.a.bH);
    this.a.q = (this.a.aI ^ this.a.q);
    this.a.bH = (this.a.S | this.a.bH);
    this.a.bH = (this.a.bm ^ this.a.bH);
    this.a.bm = (this.a.y | this.a.aC);
    this.a.bm = (this.a.aI ^ this.a.bm);
    this.a.aI = (this.a.bm & (this.a.S ^ 0xFFFFFFFF));
    this.a.aI = (this.a.bm ^ this.a.aI);
    this.a.bm = (this.a.aC ^ this.a.y);
    this.a.d = (this.a.bm ^ this.a.d);
    this.a.bm = (this.a.aC & (this.a.y ^ 0xFFFFFFFF));
    this.a.bm = (this.a.cd ^ this.a.bm);
    this.a.cD = (this.a.bm ^ this.a.cD);
    this.a.aC = (this.a.aC & this.a.S);
    this.a.aC = (this.a.ao ^ this.a.aC);
    this.a.cd = (this.a.cd & (this.a.S ^ 0xFFFFFFFF));
    this.a.cd = (this.a.bA ^ this.a.cd);
    this.a.bS = (this.a.aj & (this.a.bS ^ 0xFFFFFFFF));
    this.a.bS = (this.a.cq ^ this.a.bS);
    // c takes in bS. The run that follows crosses c with y, bF, bT, bb, k, O and I, reusing bA,
    // bm, ct, z, ak, ao and cH as scratch.
    this.a.c = (this.a.bS ^ this.a.c);
    this.a.bS = (this.a.bb & this.a.c);
    this.a.bS = (this.a.af ^ this.a.bS);
    this.a.cq = (this.a.bF & this.a.c);
    this.a.aX = (this.a.c | this.a.aX);
    this.a.aX = (this.a.bo ^ this.a.aX);
    this.a.bA = (this.a.c & (this.a.y ^ 0xFFFFFFFF));
    this.a.ao = (this.a.bA ^ this.a.bF);
    this.a.bm = (this.a.bF & this.a.bA);
    this.a.bm = (this.a.bA ^ this.a.bm);
    this.a.bm = (this.a.bm & this.a.bT);
    this.a.bA = (this.a.bx & (this.a.c ^ 0xFFFFFFFF));
    this.a.bA = (this.a.bJ ^ this.a.bA);
    this.a.ax = (this.a.c | this.a.at);
    this.a.ax = (this.a.k & (this.a.ax ^ 0xFFFFFFFF));
    // The ct read here is still A & bF from the A block.
    this.a.ct = (this.a.ct ^ this.a.c);
    this.a.ba = (this.a.ct ^ this.a.ba);
    this.a.ba = (this.a.k & (this.a.ba ^ 0xFFFFFFFF));
    this.a.ba = (this.a.bS ^ this.a.ba);
    this.a.bS = (this.a.c | this.a.bx);
    this.a.bS = (this.a.bx ^ this.a.bS);
    this.a.bR = (this.a.bS ^ this.a.bR);
    this.a.bR = (this.a.k & this.a.bR);
    // ct becomes c | y. bq, z and cn read it before it is narrowed to ct & ~y.
    this.a.ct = (this.a.c | this.a.y);
    this.a.cn = (this.a.bF & (this.a.ct ^ 0xFFFFFFFF));
    this.a.cn = (this.a.ct ^ this.a.cn);
    this.a.cn = (this.a.bT | this.a.cn);
    this.a.bm = (this.a.ct ^ this.a.bm);
    this.a.bq = (this.a.bF & this.a.ct);
    this.a.aZ = (this.a.bT | this.a.ct);
    this.a.z = (this.a.bF & this.a.ct);
    this.a.z = (this.a.y ^ this.a.z);
    this.a.cn = (this.a.z ^ this.a.cn);
    this.a.cn = (this.a.cn & (this.a.O ^ 0xFFFFFFFF));
    this.a.ct = (this.a.ct & (this.a.y ^ 0xFFFFFFFF));
    this.a.z = (this.a.bo & (this.a.c ^ 0xFFFFFFFF));
    this.a.z = (this.a.af ^ this.a.z);
    this.a.bP = (this.a.bb & (this.a.z ^ 0xFFFFFFFF));
    this.a.az = (this.a.bb & this.a.z);
    this.a.bd = (this.a.c ^ 0xFFFFFFFF);
    this.a.cG = (this.a.c | this.a.bx);
    this.a.cG = (this.a.at ^ this.a.cG);
    this.a.cG = (this.a.bb & this.a.cG);
    this.a.cG = (this.a.aX ^ this.a.cG);
    this.a.aX = (this.a.c | this.a.bF);
    this.a.aX = (this.a.bx ^ this.a.aX);
    this.a.co = (this.a.bb & (this.a.aX ^ 0xFFFFFFFF));
    this.a.ak = (this.a.y & (this.a.c ^ 0xFFFFFFFF));
    this.a.cH = (this.a.bF & this.a.ak);
    this.a.cH = (this.a.cH & (this.a.bT ^ 0xFFFFFFFF));
    this.a.cI = (this.a.bT | this.a.ak);
    this.a.cI = (this.a.ao ^ this.a.cI);
    this.a.ao = (this.a.bF & this.a.ak);
    this.a.ak = (this.a.ak & this.a.bT);
    this.a.cJ = (this.a.bJ & (this.a.c ^ 0xFFFFFFFF));
    this.a.cJ = (this.a.k & (this.a.cJ ^ 0xFFFFFFFF));
    // cK = c ^ y. cL and cM are its masks against bT and bF, and ak and cL then take O into
    // account.
    this.a.cK = (this.a.c ^ this.a.y);
    this.a.cL = (this.a.cK & (this.a.bT ^ 0xFFFFFFFF));
    this.a.cM = (this.a.bF & (this.a.cK ^ 0xFFFFFFFF));
    this.a.cM = (this.a.y ^ this.a.cM);
    this.a.ak = (this.a.cM ^ this.a.ak);
    this.a.ak = (this.a.O | this.a.ak);
    this.a.ak = (this.a.bm ^ this.a.ak);
    this.a.ao = (this.a.cK ^ this.a.ao);
    this.a.cL = (this.a.ao ^ this.a.cL);
    this.a.cL = (this.a.cL & (this.a.O ^ 0xFFFFFFFF));
    this.a.ao = (this.a.bx & (this.a.c ^ 0xFFFFFFFF));
    this.a.ao = (this.a.af ^ this.a.ao);
    this.a.ao = (this.a.bb & this.a.ao);
    this.a.ao = (this.a.z ^ this.a.ao);
    this.a.ax = (this.a.ao ^ this.a.ax);
    this.a.ax = (this.a.I | this.a.ax);
    // The af read here is A ^ bF from the A block.
    this.a.af = (this.a.af & (this.a.c ^ 0xFFFFFFFF));
    this.a.az = (this.a.af ^ this.a.az);
    this.a.at = (this.a.c | this.a.at);
    this.a.at = (this.a.bF ^ this.a.at);
    this.a.ao = (this.a.at | this.a.bb);
    this.a.ao = (this.a.z ^ this.a.ao);
    this.a.cJ = (this.a.ao ^ this.a.cJ);
    this.a.ax = (this.a.cJ ^ this.a.ax);
    this.a.T = (this.a.ax ^ this.a.T);
    this.a.bP = (this.a.at ^ this.a.bP);
    this.a.bx = (this.a.bx & (this.a.c ^ 0xFFFFFFFF));
    this.a.bx = (this.a.bF ^ this.a.bx);
    this.a.co = (this.a.bx ^ this.a.co);
    this.a.bx = (this.a.bx & (this.a.bb ^ 0xFFFFFFFF));
    this.a.bx = (this.a.aX ^ this.a.bx);
    this.a.bR = (this.a.bx ^ this.a.bR);
    this.a.bR = (this.a.I | this.a.bR);
    // bx is reused as c & y, and several of the following words are built from it.
    this.a.bx = (this.a.c & this.a.y);
    this.a.aX = (this.a.bT | this.a.bx);
    this.a.aX = (this.a.t ^ this.a.aX);
    this.a.aX = (this.a.O | this.a.aX);
    this.a.bq = (this.a.bx ^ this.a.bq);
    this.a.t = (this.a.bF & this.a.bx);
    this.a.at = (this.a.O | this.a.t);
    this.a.aX = (this.a.t ^ this.a.aX);
    this.a.t = (this.a.bF & (this.a.bx ^ 0xFFFFFFFF));
    this.a.t = (this.a.c ^ this.a.t);
    this.a.t = (this.a.t & (this.a.bT ^ 0xFFFFFFFF));
    this.a.t = (this.a.bq ^ this.a.t);
    this.a.bq = (this.a.bF & (this.a.bx ^ 0xFFFFFFFF));
    this.a.bq = (this.a.bT | this.a.bq);
    this.a.bq = (this.a.cK ^ this.a.bq);
    this.a.at = (this.a.bq ^ this.a.at);
    this.a.cq = (this.a.bx ^ this.a.cq);
    this.a.bq = (this.a.bF & (this.a.bx ^ 0xFFFFFFFF));
    this.a.bq = (this.a.y ^ this.a.bq);
    this.a.cH = (this.a.bq ^ this.a.cH);
    this.a.cH = (this.a.cH & (this.a.O ^ 0xFFFFFFFF));
    this.a.cH = (this.a.cI ^ this.a.cH);
    // bx = y & ~(c & y) is y & ~c, and it is then masked with bF. With c=1100 and y=1010, c&y is
    // 1000 and the result is 0010.
    this.a.bx = (this.a.y & (this.a.bx ^ 0xFFFFFFFF));
    this.a.bx = (this.a.bF & (this.a.bx ^ 0xFFFFFFFF));
    this.a.bx = (this.a.ct ^ this.a.bx);
    this.a.bx = (this.a.bT & (this.a.bx ^ 0xFFFFFFFF));
    // ct = c ^ (bF & c) equals c & ~bF. With c=1100 and bF=1010, this gives 0100.
    this.a.ct = (this.a.bF & this.a.c);
    this.a.ct = (this.a.c ^ this.a.ct);
    this.a.ct = (this.a.ct & (this.a.bT ^ 0xFFFFFFFF));
    this.a.ct = (this.a.cq ^ this.a.ct);
    // cq = bF ^ (bF & ~c) equals bF & c. With bF=1010 and c=1100, 1010 ^ 0010 gives 1000.
    this.a.cq = (this.a.bF & (this.a.c ^ 0xFFFFFFFF));
    this.a.cq = (this.a.bF ^ this.a.cq);
    this.a.y = (this.a.cq & (this.a.bb ^ 0xFFFFFFFF));
    this.a.y = (this.a.bS ^ this.a.y);
    this.a.y = (this.a.k & (this.a.y ^ 0xFFFFFFFF));
    this.a.y = (this.a.cG ^ this.a.y);
    // bR ends as y ^ bR ^ N, and N still holds its value from before the N rebuild below.
    this.a.bR = (this.a.y ^ this.a.bR);
    this.a.bR = (this.a.bR ^ this.a.N);
    this.a.cq = (this.a.bb & this.a.cq);
    this.a.cq = (this.a.bA ^ this.a.cq);
    this.a.cq = (this.a.k & this.a.cq);
    this.a.cq = (this.a.co ^ this.a.cq);
    this.a.cq = (this.a.cq & (this.a.I ^ 0xFFFFFFFF));
    this.a.cq = (this.a.ba ^ this.a.cq);
    // ae ends as ~(cq ^ old ae). Z, h, cf, cb, bz, aF, bH and aX end in the same complemented
    // form.
    this.a.ae = (this.a.cq ^ this.a.ae);
    this.a.ae = (this.a.ae ^ 0xFFFFFFFF);
    this.a.bo = (this.a.bo & (this.a.c ^ 0xFFFFFFFF));
    this.a.bo = (this.a.A ^ this.a.bo);
    this.a.bY = (this.a.bo ^ this.a.bY);
    this.a.bY = (this.a.k & (this.a.bY ^ 0xFFFFFFFF));
    this.a.bY = (this.a.bP ^ this.a.bY);
    this.a.bP = (this.a.bF & this.a.c);
    this.a.bP = (this.a.cK ^ this.a.bP);
    this.a.bx = (this.a.bP ^ this.a.bx);
    this.a.cn = (this.a.bx ^ this.a.cn);
    this.a.aZ = (this.a.bP ^ this.a.aZ);
    this.a.aZ = (this.a.aZ & (this.a.O ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.ct ^ this.a.aZ);
    this.a.bT = (this.a.bP & (this.a.bT ^ 0xFFFFFFFF));
    this.a.bT = (this.a.cM ^ this.a.bT);
    this.a.bT = (this.a.O | this.a.bT);
    this.a.bT = (this.a.t ^ this.a.bT);
    // c is reused as scratch here, and its chain ends in bE.
    this.a.c = (this.a.bJ ^ this.a.c);
    this.a.c = (this.a.bb & (this.a.c ^ 0xFFFFFFFF));
    this.a.c = (this.a.af ^ this.a.c);
    this.a.c = (this.a.k & this.a.c);
    this.a.c = (this.a.az ^ this.a.c);
    this.a.c = (this.a.I | this.a.c);
    this.a.c = (this.a.bY ^ this.a.c);
    this.a.bE = (this.a.c ^ this.a.bE);
    this.a.bG = (this.a.aj & (this.a.bG ^ 0xFFFFFFFF));
    this.a.aD = (this.a.aj & (this.a.aD ^ 0xFFFFFFFF));
    this.a.aD = (this.a.h ^ this.a.aD);
    this.a.aD = (this.a.F | this.a.aD);
    this.a.aD = (this.a.aU ^ this.a.aD);
    this.a.aD = (this.a.x & (this.a.aD ^ 0xFFFFFFFF));
    this.a.aU = (this.a.aj & (this.a.h ^ 0xFFFFFFFF));
    this.a.c = (this.a.aU & (this.a.p ^ 0xFFFFFFFF));
    this.a.c = (this.a.aj ^ this.a.c);
    this.a.n = (this.a.c ^ this.a.n);
    this.a.n = (this.a.x & (this.a.n ^ 0xFFFFFFFF));
    this.a.aU = (this.a.p | this.a.aU);
    this.a.b = (this.a.aj & this.a.b);
    this.a.b = (this.a.N ^ this.a.b);
    this.a.b = (this.a.b & this.a.p);
    // N is rebuilt from bZ, h, p, aQ, F and aq. aD takes it in and Y takes the result, after which
    // aD stores ~Y.
    this.a.N = (this.a.aj & (this.a.bZ ^ 0xFFFFFFFF));
    this.a.N = (this.a.h ^ this.a.N);
    this.a.N = (this.a.p | this.a.N);
    this.a.N = (this.a.aQ ^ this.a.N);
    this.a.N = (this.a.F | this.a.N);
    this.a.N = (this.a.aq ^ this.a.N);
    this.a.aD = (this.a.N ^ this.a.aD);
    this.a.Y = (this.a.aD ^ this.a.Y);
    this.a.aD = (this.a.Y ^ 0xFFFFFFFF);
    this.a.bZ = (this.a.bZ ^ this.a.aj);
    this.a.aU = (this.a.bZ ^ this.a.aU);
    // w takes in bg. The next run masks several words derived from X with w and E, ending in the
    // ad, D, bi and Z updates.
    this.a.bg = (this.a.aj & (this.a.bg ^ 0xFFFFFFFF));
    this.a.bg = (this.a.aA ^ this.a.bg);
    this.a.w = (this.a.bg ^ this.a.w);
    this.a.cF = (this.a.w & (this.a.cF ^ 0xFFFFFFFF));
    this.a.cF = (this.a.bM ^ this.a.cF);
    this.a.aM = (this.a.w & (this.a.aM ^ 0xFFFFFFFF));
    this.a.aM = (this.a.aO ^ this.a.aM);
    this.a.aM = (this.a.E & this.a.aM);
    this.a.W = (this.a.w & this.a.W);
    this.a.W = (this.a.bw ^ this.a.W);
    this.a.aM = (this.a.W ^ this.a.aM);
    this.a.ad = (this.a.aM ^ this.a.ad);
    this.a.ad = (this.a.ad ^ 0xFFFFFFFF);
    this.a.bv = (this.a.w & this.a.bv);
    this.a.bv = (this.a.bp ^ this.a.bv);
    this.a.aH = (this.a.w & this.a.aH);
    this.a.aH = (this.a.R ^ this.a.aH);
    this.a.aH = (this.a.E & (this.a.aH ^ 0xFFFFFFFF));
    this.a.aH = (this.a.cF ^ this.a.aH);
    this.a.D = (this.a.aH ^ this.a.D);
    this.a.ch = (this.a.w & (this.a.ch ^ 0xFFFFFFFF));
    this.a.ch = (this.a.cy ^ this.a.ch);
    this.a.aw = (this.a.w & (this.a.aw ^ 0xFFFFFFFF));
    this.a.aw = (this.a.ai ^ this.a.aw);
    this.a.aw = (this.a.aw & this.a.E);
    this.a.aw = (this.a.ch ^ this.a.aw);
    this.a.bi = (this.a.aw ^ this.a.bi);
    this.a.bI = (this.a.w & this.a.bI);
    this.a.bI = (this.a.bB ^ this.a.bI);
    this.a.bI = (this.a.E & (this.a.bI ^ 0xFFFFFFFF));
    this.a.bI = (this.a.bv ^ this.a.bI);
    this.a.Z = (this.a.bI ^ this.a.Z);
    this.a.Z = (this.a.Z ^ 0xFFFFFFFF);
    // e takes in aY. The following steps gate words derived from Q and A with e and Y, and feed h,
    // cf, V and v.
    this.a.aY = (this.a.aj & this.a.aY);
    this.a.aY = (this.a.B ^ this.a.aY);
    this.a.e = (this.a.aY ^ this.a.e);
    this.a.ca = (this.a.e & (this.a.ca ^ 0xFFFFFFFF));
    this.a.ca = (this.a.au ^ this.a.ca);
    this.a.r = (this.a.e & this.a.r);
    this.a.r = (this.a.Q ^ this.a.r);
    this.a.r = (this.a.Y | this.a.r);
    this.a.bk = (this.a.e & (this.a.bk ^ 0xFFFFFFFF));
    this.a.bk = (this.a.bQ ^ this.a.bk);
    this.a.bk = (this.a.bk & (this.a.Y ^ 0xFFFFFFFF));
    this.a.bO = (this.a.e & (this.a.bO ^ 0xFFFFFFFF));
    this.a.bO = (this.a.cv ^ this.a.bO);
    this.a.r = (this.a.bO ^ this.a.r);
    this.a.h = (this.a.r ^ this.a.h);
    this.a.h = (this.a.h ^ 0xFFFFFFFF);
    this.a.aV = (this.a.e & (this.a.aV ^ 0xFFFFFFFF));
    this.a.aV = (this.a.H ^ this.a.aV);
    this.a.bL = (this.a.e & this.a.bL);
    this.a.bL = (this.a.cj ^ this.a.bL);
    this.a.bL = (this.a.Y | this.a.bL);
    this.a.bL = (this.a.ca ^ this.a.bL);
    this.a.cf = (this.a.bL ^ this.a.cf);
    this.a.cf = (this.a.cf ^ 0xFFFFFFFF);
    this.a.cz = (this.a.e & (this.a.cz ^ 0xFFFFFFFF));
    this.a.cz = (this.a.a ^ this.a.cz);
    this.a.bk = (this.a.cz ^ this.a.bk);
    this.a.V = (this.a.bk ^ this.a.V);
    this.a.cB = (this.a.e & this.a.cB);
    this.a.cB = (this.a.ck ^ this.a.cB);
    this.a.cB = (this.a.Y | this.a.cB);
    this.a.cB = (this.a.aV ^ this.a.cB);
    this.a.v = (this.a.cB ^ this.a.v);
    // cB = aW ^ (aj & ~aW) equals aW | aj.
    this.a.cB = (this.a.aj & (this.a.aW ^ 0xFFFFFFFF));
    this.a.cB = (this.a.aW ^ this.a.cB);
    this.a.cu = (this.a.cB ^ this.a.cu);
    this.a.cu = (this.a.cu & (this.a.F ^ 0xFFFFFFFF));
    this.a.cu = (this.a.av ^ this.a.cu);
    this.a.cu = (this.a.x & (this.a.cu ^ 0xFFFFFFFF));
    this.a.b = (this.a.cB ^ this.a.b);
    this.a.b = (this.a.F | this.a.b);
    this.a.b = (this.a.bj ^ this.a.b);
    this.a.cu = (this.a.b ^ this.a.cu);
    // ac takes in cu, and the run down to br builds masks of ac. Until each is overwritten, bX and
    // ay read here are the S/E masks, cx is the value from the br block, and S is its incoming
    // value.
    this.a.ac = (this.a.cu ^ this.a.ac);
    this.a.cu = (this.a.S ^ this.a.ac);
    this.a.b = (this.a.ac | this.a.s);
    this.a.b = (this.a.ag ^ this.a.b);
    this.a.b = (this.a.cx | this.a.b);
    this.a.bj = (this.a.ac | this.a.E);
    this.a.bj = (this.a.ag ^ this.a.bj);
    this.a.M = (this.a.bj ^ this.a.M);
    this.a.bj = (this.a.ay & (this.a.ac ^ 0xFFFFFFFF));
    this.a.cr = (this.a.bj ^ this.a.cr);
    this.a.cr = (this.a.ci | this.a.cr);
    this.a.av = (this.a.ac | this.a.ay);
    this.a.av = (this.a.E ^ this.a.av);
    this.a.aW = (this.a.ag & (this.a.ac ^ 0xFFFFFFFF));
    this.a.s = (this.a.ac | this.a.s);
    this.a.s = (this.a.S ^ this.a.s);
    this.a.aV = (this.a.cx | this.a.s);
    this.a.cb = (this.a.s ^ this.a.cb);
    this.a.cb = (this.a.ci | this.a.cb);
    this.a.Y = (this.a.bX & (this.a.ac ^ 0xFFFFFFFF));
    this.a.Y = (this.a.Y & (this.a.cx ^ 0xFFFFFFFF));
    this.a.Y = (this.a.ci | this.a.Y);
    this.a.ck = (this.a.ac | this.a.E);
    this.a.ck = (this.a.aS ^ this.a.ck);
    // aS = ay ^ (ay & ~ac) is ay & ac. The later bk = E ^ (ac | E) is ac & ~E; with ac=1100 and
    // E=1010 it gives 0100.
    this.a.aS = (this.a.ay & (this.a.ac ^ 0xFFFFFFFF));
    this.a.aS = (this.a.ay ^ this.a.aS);
    this.a.aS = (this.a.cx | this.a.aS);
    this.a.bk = (this.a.E & (this.a.ac ^ 0xFFFFFFFF));
    this.a.aS = (this.a.bk ^ this.a.aS);
    this.a.bk = (this.a.ac | this.a.E);
    this.a.bk = (this.a.E ^ this.a.bk);
    this.a.bk = (this.a.bk & (this.a.cx ^ 0xFFFFFFFF));
    this.a.bk = (this.a.aW ^ this.a.bk);
    // aW = bf ^ (bf & ~ac) is bf & ac.
    this.a.aW = (this.a.bf & (this.a.ac ^ 0xFFFFFFFF));
    this.a.aW = (this.a.bf ^ this.a.aW);
    this.a.cz = (this.a.cx | this.a.aW);
    this.a.cz = (this.a.cu ^ this.a.cz);
    this.a.cu = (this.a.S & (this.a.ac ^ 0xFFFFFFFF));
    this.a.cu = (this.a.E ^ this.a.cu);
    this.a.b = (this.a.cu ^ this.a.b);
    this.a.Y = (this.a.b ^ this.a.Y);
    this.a.cu = (this.a.cx & this.a.cu);
    this.a.cu = (this.a.bj ^ this.a.cu);
    this.a.cb = (this.a.cu ^ this.a.cb);
    this.a.cb = (this.a.cb & (this.a.X ^ 0xFFFFFFFF));
    // From here on S is rewritten; every earlier read of S saw its incoming value. S finishes as
    // ~ac.
    this.a.S = (this.a.ac | this.a.S);
    this.a.S = (this.a.ay ^ this.a.S);
    this.a.aV = (this.a.S ^ this.a.aV);
    this.a.S = (this.a.ac | this.a.ay);
    this.a.S = (this.a.S & (this.a.cx ^ 0xFFFFFFFF));
    this.a.S = (this.a.s ^ this.a.S);
    this.a.S = (this.a.ci | this.a.S);
    this.a.S = (this.a.bk ^ this.a.S);
    this.a.cb = (this.a.S ^ this.a.cb);
    this.a.cb = (this.a.cb ^ this.a.aj);
    this.a.cb = (this.a.cb ^ 0xFFFFFFFF);
    this.a.S = (this.a.ac ^ 0xFFFFFFFF);
    this.a.bk = (this.a.ay & (this.a.ac ^ 0xFFFFFFFF));
    this.a.bk = (this.a.bX ^ this.a.bk);
    this.a.bX = (this.a.cx | this.a.bk);
    this.a.bX = (this.a.aW ^ this.a.bX);
    this.a.bX = (this.a.bX & (this.a.ci ^ 0xFFFFFFFF));
    this.a.bX = (this.a.M ^ this.a.bX);
    this.a.bk = (this.a.bk & (this.a.cx ^ 0xFFFFFFFF));
    this.a.bk = (this.a.ck ^ this.a.bk);
    this.a.bk = (this.a.bk & (this.a.ci ^ 0xFFFFFFFF));
    this.a.bk = (this.a.cz ^ this.a.bk);
    this.a.cz = (this.a.bf & (this.a.ac ^ 0xFFFFFFFF));
    this.a.cz = (this.a.ag ^ this.a.cz);
    this.a.cg = (this.a.cz ^ this.a.cg);
    this.a.cg = (this.a.ci | this.a.cg);
    this.a.cg = (this.a.aS ^ this.a.cg);
    this.a.cg = (this.a.X | this.a.cg);
    this.a.cg = (this.a.bX ^ this.a.cg);
    // j takes in cg, after its earlier value has already driven the aL/bl/bi block.
    this.a.j = (this.a.cg ^ this.a.j);
    this.a.cx = (this.a.cz & (this.a.cx ^ 0xFFFFFFFF));
    this.a.cx = (this.a.av ^ this.a.cx);
    this.a.cr = (this.a.cx ^ this.a.cr);
    this.a.cr = (this.a.cr & (this.a.X ^ 0xFFFFFFFF));
    this.a.cr = (this.a.bk ^ this.a.cr);
    this.a.br = (this.a.cr ^ this.a.br);
    this.a.ay = (this.a.ac | this.a.ay);
    this.a.ay = (this.a.bf ^ this.a.ay);
    this.a.bt = (this.a.ay ^ this.a.bt);
    this.a.bt = (this.a.bt & (this.a.ci ^ 0xFFFFFFFF));
    this.a.bt = (this.a.aV ^ this.a.bt);
    this.a.bt = (this.a.X | this.a.bt);
    this.a.bt = (this.a.Y ^ this.a.bt);
    this.a.bz = (this.a.bt ^ this.a.bz);
    this.a.bz = (this.a.bz ^ 0xFFFFFFFF);
    this.a.cB = (this.a.p | this.a.cB);
    this.a.cB = (this.a.cB & (this.a.F ^ 0xFFFFFFFF));
    this.a.cB = (this.a.aU ^ this.a.cB);
    this.a.n = (this.a.cB ^ this.a.n);
    // G takes in n. The next run gates words derived from cd, y and aI with G and ci to update L,
    // aL, aF, bH, P, ap, aG and aX.
    this.a.G = (this.a.n ^ this.a.G);
    this.a.cL = (this.a.G | this.a.cL);
    this.a.cL = (this.a.bT ^ this.a.cL);
    this.a.L = (this.a.cL ^ this.a.L);
    this.a.bH = (this.a.G & (this.a.bH ^ 0xFFFFFFFF));
    this.a.bH = (this.a.g ^ this.a.bH);
    this.a.bH = (this.a.ci & (this.a.bH ^ 0xFFFFFFFF));
    this.a.bW = (this.a.G & this.a.bW);
    this.a.bW = (this.a.aB ^ this.a.bW);
    this.a.bW = (this.a.bW & (this.a.ci ^ 0xFFFFFFFF));
    this.a.cd = (this.a.G & this.a.cd);
    this.a.cd = (this.a.ci | this.a.cd);
    this.a.aZ = (this.a.aZ | this.a.G);
    this.a.aZ = (this.a.cn ^ this.a.aZ);
    this.a.aL = (this.a.aZ ^ this.a.aL);
    this.a.aI = (this.a.G & (this.a.aI ^ 0xFFFFFFFF));
    this.a.aI = (this.a.d ^ this.a.aI);
    this.a.bW = (this.a.aI ^ this.a.bW);
    this.a.aF = (this.a.bW ^ this.a.aF);
    this.a.aF = (this.a.aF ^ 0xFFFFFFFF);
    this.a.bH = (this.a.aI ^ this.a.bH);
    this.a.bH = (this.a.bH ^ this.a.F);
    this.a.bH = (this.a.bH ^ 0xFFFFFFFF);
    this.a.ah = (this.a.G & this.a.ah);
    this.a.ah = (this.a.cD ^ this.a.ah);
    this.a.cd = (this.a.ah ^ this.a.cd);
    this.a.P = (this.a.cd ^ this.a.P);
    this.a.ak = (this.a.ak & (this.a.G ^ 0xFFFFFFFF));
    this.a.ak = (this.a.cH ^ this.a.ak);
    this.a.ap = (this.a.ak ^ this.a.ap);
    this.a.q = (this.a.G & (this.a.q ^ 0xFFFFFFFF));
    this.a.q = (this.a.by ^ this.a.q);
    // ci = q & ~ci reads ci in its own update, and aG then takes in the combined word.
    this.a.ci = (this.a.q & (this.a.ci ^ 0xFFFFFFFF));
    this.a.bV = (this.a.G & (this.a.bV ^ 0xFFFFFFFF));
    this.a.bV = (this.a.aC ^ this.a.bV);
    this.a.ci = (this.a.bV ^ this.a.ci);
    this.a.aG = (this.a.ci ^ this.a.aG);
    this.a.aX = (this.a.aX & (this.a.G ^ 0xFFFFFFFF));
    this.a.aX = (this.a.at ^ this.a.aX);
    this.a.aX = (this.a.aX ^ this.a.p);
    this.a.aX = (this.a.aX ^ 0xFFFFFFFF);
    // cp and cE are rebuilt from aj, p and bG, and F and aN then carry them into bK.
    this.a.cp = (this.a.aj & this.a.cp);
    this.a.cp = (this.a.cE ^ this.a.cp);
    this.a.cE = (this.a.cp & (this.a.p ^ 0xFFFFFFFF));
    this.a.cE = (this.a.bG ^ this.a.cE);
    this.a.F = (this.a.cE & (this.a.F ^ 0xFFFFFFFF));
    this.a.cp = (this.a.p | this.a.cp);
    this.a.cp = (this.a.U ^ this.a.cp);
    this.a.F = (this.a.cp ^ this.a.F);
    this.a.aN = (this.a.F ^ this.a.aN);
    // bK takes in aN. The final run builds masks of bK with be, aP, bs, u, m, C and cc, and feeds
    // l and aT.
    this.a.bK = (this.a.aN ^ this.a.bK);
    this.a.aN = (this.a.be & (this.a.bK ^ 0xFFFFFFFF));
    this.a.aR = (this.a.aR & (this.a.bK ^ 0xFFFFFFFF));
    this.a.aR = (this.a.u ^ this.a.aR);
    this.a.aR = (this.a.aR & this.a.bs);
    this.a.F = (this.a.aP & this.a.bK);
    this.a.cp = (this.a.F & (this.a.bs ^ 0xFFFFFFFF));
    this.a.cp = (this.a.be & this.a.cp);
    this.a.cp = (this.a.bC & (this.a.cp ^ 0xFFFFFFFF));
    this.a.U = (this.a.C & (this.a.bK ^ 0xFFFFFFFF));
    this.a.U = (this.a.u ^ this.a.U);
    // p = bs | bK, and cE = p & ~be. p is then widened to bs | bK | be.
    this.a.p = (this.a.bs | this.a.bK);
    this.a.cE = (this.a.p & (this.a.be ^ 0xFFFFFFFF));
    this.a.p = (this.a.p | this.a.be);
    this.a.bG = (this.a.u & (this.a.bK ^ 0xFFFFFFFF));
    this.a.bG = (this.a.ar ^ this.a.bG);
    this.a.bG = (this.a.bs & (this.a.bG ^ 0xFFFFFFFF));
    this.a.aj = (this.a.m & (this.a.bK ^ 0xFFFFFFFF));
    this.a.aj = (this.a.u ^ this.a.aj);
    this.a.aj = (this.a.bs | this.a.aj);
    this.a.aj = (this.a.cc ^ this.a.aj);
    this.a.aj = (this.a.e & (this.a.aj ^ 0xFFFFFFFF));
    this.a.at = (this.a.bK | this.a.u);
    this.a.at = (this.a.cc ^ this.a.at);
    this.a.ci = (this.a.at & (this.a.bs ^ 0xFFFFFFFF));
    this.a.ci = (this.a.U ^ this.a.ci);
    this.a.aR = (this.a.at ^ this.a.aR);
    this.a.aj = (this.a.aR ^ this.a.aj);
    this.a.aR = (this.a.aP & (this.a.bK ^ 0xFFFFFFFF));
    this.a.at = (this.a.aR & (this.a.bs ^ 0xFFFFFFFF));
    this.a.at = (this.a.F ^ this.a.at);
    this.a.aN = (this.a.at ^ this.a.aN);
    this.a.at = (this.a.be & this.a.aR);
    this.a.U = (this.a.aR & (this.a.bs ^ 0xFFFFFFFF));
    this.a.cC = (this.a.U ^ this.a.cC);
    this.a.cC = (this.a.bC & this.a.cC);
    this.a.cC = (this.a.cE ^ this.a.cC);
    this.a.cC = (this.a.cC & (this.a.am ^ 0xFFFFFFFF));
    // aR ends as the three-way XOR (aP & ~bK) ^ bs ^ be.
    this.a.aR = (this.a.aR ^ this.a.bs);
    this.a.aR = (this.a.aR ^ this.a.be);
    this.a.cE = (this.a.bK | this.a.cc);
    this.a.cE = (this.a.u ^ this.a.cE);
    this.a.U = (this.a.bK | this.a.u);
    this.a.U = (this.a.K ^ this.a.U);
    this.a.U = (this.a.U & (this.a.bs ^ 0xFFFFFFFF));
    this.a.bV = (this.a.bK | this.a.m);
    this.a.bV = (this.a.u ^ this.a.bV);
    this.a.bV = (this.a.bs & (this.a.bV ^ 0xFFFFFFFF));
    this.a.bV = (this.a.cc ^ this.a.bV);
    this.a.bV = (this.a.e & this.a.bV);
    this.a.aC = (this.a.bK & (this.a.bs ^ 0xFFFFFFFF));
    this.a.aC = (this.a.F ^ this.a.aC);
    this.a.K = (this.a.K & (this.a.bK ^ 0xFFFFFFFF));
    this.a.K = (this.a.bs | this.a.K);
    this.a.K = (this.a.cE ^ this.a.K);
    this.a.bV = (this.a.K ^ this.a.bV);
    this.a.cc = (this.a.bK | this.a.cc);
    this.a.cc = (this.a.m ^ this.a.cc);
    this.a.U = (this.a.cc ^ this.a.U);
    this.a.U = (this.a.e & this.a.U);
    this.a.U = (this.a.ci ^ this.a.U);
    // ci = aj ^ (U & bu) and U = aj ^ (bu | U) both read the same U, so ci must be computed first.
    this.a.ci = (this.a.U & this.a.bu);
    this.a.ci = (this.a.aj ^ this.a.ci);
    this.a.l = (this.a.ci ^ this.a.l);
    this.a.U = (this.a.bu | this.a.U);
    this.a.U = (this.a.aj ^ this.a.U);
    this.a.aT = (this.a.U ^ this.a.aT);
    this.a.bG = (this.a.cc ^ this.a.bG);
    this.a.bG = (this.a.e & (this.a.bG ^ 0xFFFFFFFF));
    // These are the round's last writes. The next call reads U at its top and cc in the bD step
    // before rewriting either.
    this.a.cc = (this.a.bs | this.a.bK);
    this.a.U = (this.a.bK ^ 0xFFFFFFFF);
  }
}
