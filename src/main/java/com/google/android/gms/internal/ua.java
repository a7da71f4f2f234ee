/*
 * Applies one fixed round of bitwise mixing to a zzbx state object, changing it in place. Each
 * statement reads fields of that object, combines them with AND, OR, XOR and NOT, and writes the
 * result back into a field. The class keeps only the state reference given to its constructor, so
 * every call to a reads and changes whatever that object holds at that moment. Any other code
 * holding the same object sees the changes. Many fields act as scratch values that are overwritten
 * before their next read, while others are updated as x = value ^ x and carry results forward.
 * Later statements read fields that earlier ones rewrote, so the statements give this result only
 * in exactly this order.
 */
package com.google.android.gms.internal;

/**
 * Implements se by running the mixing round on the state it was built with; it holds no other
 * data, so two instances built on the same zzbx change the same fields.
 */
final class ua
  implements se
{
  /**
   * The state object whose fields every statement of a reads and writes; it is assigned once in
   * the constructor and never replaced.
   */
  private zzbx a;
  
  /**
   * Stores the reference as given, with no copy and no check; a null here only fails later, with a
   * NullPointerException on the first field access inside a.
   */
  ua(zzbx state)
  {
    this.a = state;
  }
  
  // Runs a fixed sequence of bitwise steps over the shared state fields; the byte arrays are not read.
  @Override
  public final void a(byte[] input, byte[] output)
  {
    // x ^ 0xFFFFFFFF flips every bit, so each A & (B ^ 0xFFFFFFFF) below is A AND NOT B. This
    // holds whether the fields are int or long, since the int literal is -1 and widens to -1L.
    // Example with D = 12 (1100) and T = 10 (1010): NOT T ends in 0101, so bo = 0100 = 4. Only
    // AND, OR, XOR and NOT appear anywhere in the round, so no step can overflow and signs play no
    // part.
    this.a.bo = (this.a.D & (this.a.T ^ 0xFFFFFFFF));
    // Folds the fresh bo into the old bT rather than replacing it, so bT depends on its value
    // before the call; with bo = 4 from the example above, the third-lowest bit of bT is toggled.
    this.a.bT = (this.a.bo ^ this.a.bT);
    // bo is reused as a scratch field right after being folded into bT; the AND-NOT value from the
    // first step is lost here, so bT must be updated before this line.
    this.a.bo = (this.a.T | this.a.ab);
    this.a.bo = (this.a.aZ ^ this.a.bo);
    // With D = 12 and T = 10, aK = 0110 = 6, the bits where exactly one of the two is set.
    this.a.aK = (this.a.D ^ this.a.T);
    this.a.bL = (this.a.ab ^ this.a.aK);
    this.a.az = (this.a.aK & (this.a.ab ^ 0xFFFFFFFF));
    // bJ = D AND T, which is 1000 = 8 in the running example; several following terms are built
    // from it.
    this.a.bJ = (this.a.D & this.a.T);
    this.a.bK = (this.a.bJ & (this.a.ab ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bJ ^ this.a.bK);
    // cd and bi (two steps on) both start as bJ | ab but take different paths afterwards, so
    // changing the treatment of one leaves the other as it is.
    this.a.cd = (this.a.bJ | this.a.ab);
    this.a.cd = (this.a.aZ ^ this.a.cd);
    this.a.bi = (this.a.bJ | this.a.ab);
    this.a.ba = (this.a.D & (this.a.bJ ^ 0xFFFFFFFF));
    this.a.ap = (this.a.ba | this.a.ab);
    this.a.ap = (this.a.aZ ^ this.a.ap);
    // ci and bz (two steps on) both start from bJ AND NOT ab and then XOR in T and D respectively.
    this.a.ci = (this.a.bJ & (this.a.ab ^ 0xFFFFFFFF));
    this.a.ci = (this.a.T ^ this.a.ci);
    this.a.bz = (this.a.bJ & (this.a.ab ^ 0xFFFFFFFF));
    this.a.bz = (this.a.D ^ this.a.bz);
    // aE is masked with its own previous value, so the result depends on the state before the call
    // as well as on the current I.
    this.a.aE = (this.a.aE & (this.a.I ^ 0xFFFFFFFF));
    this.a.aE = (this.a.aV ^ this.a.aE);
    this.a.au = (this.a.I | this.a.au);
    this.a.au = (this.a.aW ^ this.a.au);
    this.a.au = (this.a.Y & (this.a.au ^ 0xFFFFFFFF));
    this.a.au = (this.a.aE ^ this.a.au);
    // h is a carried field: it is XOR-updated here and again near the end of the round, and many
    // steps in between read this intermediate value.
    this.a.h = (this.a.au ^ this.a.h);
    // A is read here before it is rewritten much later in the round, so these terms use the value
    // A had at the start of the call.
    this.a.au = (this.a.A & this.a.I);
    this.a.au = (this.a.c ^ this.a.au);
    this.a.bD = (this.a.au ^ this.a.bD);
    this.a.av = (this.a.bD ^ this.a.av);
    this.a.aH = (this.a.av ^ this.a.aH);
    // z is updated through the chain au -> bD -> av -> aH, each step XORing the previous result
    // into an existing field.
    this.a.z = (this.a.aH ^ this.a.z);
    this.a.aH = (this.a.r & (this.a.z ^ 0xFFFFFFFF));
    this.a.av = (this.a.z | this.a.r);
    // These two steps give r ^ (z | r), which equals z AND NOT r. With z = 12 and r = 10, z | r =
    // 14 and 10 ^ 14 = 4, the same as 1100 AND 0101.
    this.a.bD = (this.a.z | this.a.r);
    this.a.bD = (this.a.r ^ this.a.bD);
    this.a.bD = (this.a.H & (this.a.bD ^ 0xFFFFFFFF));
    // Clears from bD every bit set in j; bD is then held until it is XORed with av and ORed with
    // al further down.
    this.a.bD = (this.a.bD & (this.a.j ^ 0xFFFFFFFF));
    this.a.bc = (this.a.z | this.a.bc);
    this.a.bn = (this.a.bn & (this.a.I ^ 0xFFFFFFFF));
    this.a.bn = (this.a.bZ ^ this.a.bn);
    this.a.bC = (this.a.bn ^ this.a.bC);
    this.a.af = (this.a.bC ^ this.a.af);
    // bC = af AND P is read by the next three statements before bC itself is reused.
    this.a.bC = (this.a.af & this.a.P);
    this.a.bR = (this.a.bC ^ this.a.bR);
    this.a.bR = (this.a.bR | this.a.d);
    // bR ends as af ^ ((bC ^ bR) | d); its earlier value takes part, so bR is also carried across
    // calls.
    this.a.bR = (this.a.af ^ this.a.bR);
    this.a.bn = (this.a.H & this.a.bC);
    this.a.bn = (this.a.bC ^ this.a.bn);
    this.a.aY = (this.a.bn ^ this.a.aY);
    this.a.aY = (this.a.z | this.a.aY);
    // P AND NOT (af AND P) reduces to P AND NOT af, the same value that aW receives a few
    // statements later.
    this.a.bn = (this.a.P & (this.a.bC ^ 0xFFFFFFFF));
    this.a.bZ = (this.a.H & (this.a.bn ^ 0xFFFFFFFF));
    // bZ and au receive the same value, H AND NOT bn; they are kept apart because each is combined
    // differently afterwards.
    this.a.au = (this.a.H & (this.a.bn ^ 0xFFFFFFFF));
    this.a.au = (this.a.d & (this.a.au ^ 0xFFFFFFFF));
    this.a.aE = (this.a.bn ^ this.a.H);
    this.a.aW = (this.a.P & (this.a.af ^ 0xFFFFFFFF));
    this.a.aW = (this.a.H & this.a.aW);
    this.a.aV = (this.a.d & (this.a.aW ^ 0xFFFFFFFF));
    this.a.bp = (this.a.af ^ this.a.bp);
    this.a.aw = (this.a.bp | this.a.d);
    this.a.aw = (this.a.z | this.a.aw);
    this.a.aw = (this.a.bp ^ this.a.aw);
    this.a.aw = (this.a.X | this.a.aw);
    this.a.bp = (this.a.H & this.a.af);
    this.a.ae = (this.a.bp & (this.a.d ^ 0xFFFFFFFF));
    // bu, bI and ao (below) are the AND-NOT, OR and XOR of af and P, and later steps mix these
    // three views of the same pair.
    this.a.bu = (this.a.af & (this.a.P ^ 0xFFFFFFFF));
    this.a.bY = (this.a.bu ^ this.a.bY);
    this.a.bu = (this.a.d & this.a.bY);
    this.a.bu = (this.a.z | this.a.bu);
    this.a.bI = (this.a.af | this.a.P);
    this.a.ao = (this.a.bI ^ this.a.ao);
    this.a.au = (this.a.ao ^ this.a.au);
    this.a.aY = (this.a.au ^ this.a.aY);
    this.a.aV = (this.a.bI ^ this.a.aV);
    this.a.aV = (this.a.aV & (this.a.z ^ 0xFFFFFFFF));
    this.a.au = (this.a.d & (this.a.af ^ 0xFFFFFFFF));
    this.a.ao = (this.a.af ^ this.a.P);
    this.a.aD = (this.a.H & this.a.ao);
    this.a.aD = (this.a.bn ^ this.a.aD);
    this.a.aD = (this.a.d & (this.a.aD ^ 0xFFFFFFFF));
    this.a.aD = (this.a.bp ^ this.a.aD);
    this.a.aD = (this.a.aD & (this.a.z ^ 0xFFFFFFFF));
    this.a.aD = (this.a.ae ^ this.a.aD);
    this.a.aD = (this.a.X | this.a.aD);
    this.a.aD = (this.a.aY ^ this.a.aD);
    this.a.bb = (this.a.aD ^ this.a.bb);
    this.a.bN = (this.a.ao ^ this.a.bN);
    // bN becomes ao ^ bN ^ d; since XOR is its own inverse, applying the same ao and d twice would
    // restore the earlier bN.
    this.a.bN = (this.a.bN ^ this.a.d);
    this.a.bZ = (this.a.ao ^ this.a.bZ);
    this.a.bZ = (this.a.bZ & (this.a.d ^ 0xFFFFFFFF));
    this.a.bZ = (this.a.aE ^ this.a.bZ);
    this.a.bc = (this.a.bZ ^ this.a.bc);
    this.a.bZ = (this.a.d & this.a.ao);
    this.a.bZ = (this.a.aE ^ this.a.bZ);
    this.a.aV = (this.a.bZ ^ this.a.aV);
    this.a.bZ = (this.a.H & this.a.ao);
    this.a.bZ = (this.a.bC ^ this.a.bZ);
    this.a.bZ = (this.a.bZ | this.a.d);
    this.a.bZ = (this.a.bY ^ this.a.bZ);
    this.a.bu = (this.a.bZ ^ this.a.bu);
    this.a.bu = (this.a.bu & (this.a.X ^ 0xFFFFFFFF));
    this.a.bu = (this.a.bc ^ this.a.bu);
    // The target is the field named a inside the state object, which is different from this
    // class's own field a that refers to that object.
    this.a.a = (this.a.bu ^ this.a.a);
    this.a.bu = (this.a.H & (this.a.ao ^ 0xFFFFFFFF));
    this.a.bu = (this.a.bI ^ this.a.bu);
    this.a.bu = (this.a.bu | this.a.d);
    this.a.bu = (this.a.aW ^ this.a.bu);
    this.a.bu = (this.a.bu & (this.a.z ^ 0xFFFFFFFF));
    this.a.bu = (this.a.bN ^ this.a.bu);
    this.a.aw = (this.a.bu ^ this.a.aw);
    // Folds the finished aw chain into o; aw is left holding that chain's value and is not read
    // again.
    this.a.o = (this.a.aw ^ this.a.o);
    this.a.bO = (this.a.ao ^ this.a.bO);
    this.a.au = (this.a.bO ^ this.a.au);
    this.a.au = (this.a.z | this.a.au);
    this.a.au = (this.a.bR ^ this.a.au);
    this.a.au = (this.a.au | this.a.X);
    this.a.au = (this.a.aV ^ this.a.au);
    // K is updated here, and the very next step already reads the new K, so these two lines cannot
    // swap.
    this.a.K = (this.a.au ^ this.a.K);
    this.a.au = (this.a.g | this.a.K);
    this.a.ah = (this.a.bA | this.a.ah);
    this.a.ah = (this.a.s ^ this.a.ah);
    // W is refreshed here from ah, and the next several AND-NOT steps use this W as a shared mask.
    this.a.W = (this.a.ah ^ this.a.W);
    this.a.as = (this.a.as & this.a.W);
    this.a.as = (this.a.bt ^ this.a.as);
    // bU is masked with its own old value, so bU carries state from before the call into bs and
    // aI.
    this.a.bU = (this.a.W & (this.a.bU ^ 0xFFFFFFFF));
    this.a.bU = (this.a.bs ^ this.a.bU);
    this.a.bU = (this.a.bU & (this.a.aI ^ 0xFFFFFFFF));
    this.a.bB = (this.a.W & (this.a.bB ^ 0xFFFFFFFF));
    this.a.bB = (this.a.bX ^ this.a.bB);
    this.a.aP = (this.a.W & (this.a.aP ^ 0xFFFFFFFF));
    this.a.aP = (this.a.bk ^ this.a.aP);
    this.a.aP = (this.a.aI | this.a.aP);
    this.a.aP = (this.a.as ^ this.a.aP);
    // L receives its first update of the round; the long run of terms built on L below all see
    // this value, and L is XOR-updated again later.
    this.a.L = (this.a.aP ^ this.a.L);
    this.a.aP = (this.a.L | this.a.aZ);
    this.a.aP = (this.a.cb ^ this.a.aP);
    // aP now keeps only bits outside h; the result is XORed with cc and then masked by aj a little
    // further down.
    this.a.aP = (this.a.h & (this.a.aP ^ 0xFFFFFFFF));
    this.a.bL = (this.a.bL ^ this.a.L);
    this.a.cb = (this.a.L & (this.a.bQ ^ 0xFFFFFFFF));
    this.a.cb = (this.a.bK ^ this.a.cb);
    this.a.as = (this.a.cb & this.a.h);
    // cb ^ (cb AND h) reduces to cb AND NOT h. For example, cb = 1100 and h = 1010 give 1000 ^
    // 1100 = 0100.
    this.a.as = (this.a.cb ^ this.a.as);
    this.a.as = (this.a.aj & (this.a.as ^ 0xFFFFFFFF));
    // bi still holds bJ | ab from the start of the round, so it becomes L | bJ | ab before az is
    // XORed in.
    this.a.bi = (this.a.L | this.a.bi);
    this.a.bi = (this.a.az ^ this.a.bi);
    this.a.bi = (this.a.h & this.a.bi);
    this.a.cd = (this.a.cd & (this.a.L ^ 0xFFFFFFFF));
    this.a.cd = (this.a.aL ^ this.a.cd);
    this.a.cd = (this.a.h & (this.a.cd ^ 0xFFFFFFFF));
    this.a.bo = (this.a.L & (this.a.bo ^ 0xFFFFFFFF));
    this.a.bo = (this.a.bQ ^ this.a.bo);
    this.a.cd = (this.a.bo ^ this.a.cd);
    this.a.cc = (this.a.cc & (this.a.L ^ 0xFFFFFFFF));
    this.a.cc = (this.a.ab ^ this.a.cc);
    this.a.aP = (this.a.cc ^ this.a.aP);
    this.a.aP = (this.a.aj & this.a.aP);
    this.a.bK = (this.a.bK & (this.a.L ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bJ ^ this.a.bK);
    this.a.bK = (this.a.h & (this.a.bK ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bL ^ this.a.bK);
    this.a.aP = (this.a.bK ^ this.a.aP);
    this.a.c = (this.a.aP ^ this.a.c);
    // aP, bK and cc all become bF | c; they are set separately because each is rewritten along a
    // different path below.
    this.a.aP = (this.a.bF | this.a.c);
    this.a.bK = (this.a.bF | this.a.c);
    this.a.bL = (this.a.bF & (this.a.c ^ 0xFFFFFFFF));
    this.a.cc = (this.a.bF | this.a.c);
    this.a.bo = (this.a.c | this.a.bF);
    // bF ^ (c | bF) equals c AND NOT bF. With c = 12 and bF = 10 this gives 4, the same shortcut
    // used for bD earlier.
    this.a.bo = (this.a.bF ^ this.a.bo);
    // aZ is read here for the last time in its earlier role before being rebuilt from L and bT.
    this.a.aZ = (this.a.L | this.a.aZ);
    this.a.aZ = (this.a.bT ^ this.a.aZ);
    this.a.ap = (this.a.L | this.a.ap);
    this.a.ap = (this.a.bQ ^ this.a.ap);
    this.a.bi = (this.a.ap ^ this.a.bi);
    this.a.ap = (this.a.v & (this.a.L ^ 0xFFFFFFFF));
    this.a.bQ = (this.a.bQ & (this.a.L ^ 0xFFFFFFFF));
    this.a.bQ = (this.a.ci ^ this.a.bQ);
    // ci = L | f feeds bT and aL first; the next statement reduces ci to L AND NOT f, so those two
    // reads must come before it.
    this.a.ci = (this.a.L | this.a.f);
    this.a.bT = (this.a.v & this.a.ci);
    this.a.aL = (this.a.v & this.a.ci);
    this.a.ci = (this.a.ci & (this.a.f ^ 0xFFFFFFFF));
    this.a.bT = (this.a.ci ^ this.a.bT);
    this.a.bT = (this.a.D & (this.a.bT ^ 0xFFFFFFFF));
    // ci, cb and bk (below) are v AND NOT L, v AND L and f AND NOT L, three disjoint pieces of v
    // and f split by L.
    this.a.ci = (this.a.v & (this.a.L ^ 0xFFFFFFFF));
    this.a.cb = (this.a.v & this.a.L);
    this.a.bk = (this.a.f & (this.a.L ^ 0xFFFFFFFF));
    this.a.aL = (this.a.bk ^ this.a.aL);
    this.a.aX = (this.a.aL ^ this.a.aX);
    this.a.aX = (this.a.aG & this.a.aX);
    this.a.bk = (this.a.v & this.a.bk);
    this.a.bk = (this.a.f ^ this.a.bk);
    // aL = L AND f; two statements on, cb XORs this with v AND L.
    this.a.aL = (this.a.L & this.a.f);
    this.a.cb = (this.a.aL ^ this.a.cb);
    this.a.cb = (this.a.D & (this.a.cb ^ 0xFFFFFFFF));
    this.a.cb = (this.a.bk ^ this.a.cb);
    this.a.bX = (this.a.v & this.a.aL);
    this.a.bX = (this.a.D & (this.a.bX ^ 0xFFFFFFFF));
    this.a.bX = (this.a.bq ^ this.a.bX);
    this.a.aX = (this.a.bX ^ this.a.aX);
    // bX reads aX before the next statement overwrites aX with br AND aX; both results come from
    // the same aX.
    this.a.bX = (this.a.aX | this.a.br);
    this.a.aX = (this.a.br & this.a.aX);
    this.a.bq = (this.a.v & (this.a.aL ^ 0xFFFFFFFF));
    this.a.bq = (this.a.D & (this.a.bq ^ 0xFFFFFFFF));
    this.a.bs = (this.a.v & (this.a.aL ^ 0xFFFFFFFF));
    this.a.bs = (this.a.L ^ this.a.bs);
    this.a.aS = (this.a.bs ^ this.a.aS);
    this.a.aS = (this.a.aG & (this.a.aS ^ 0xFFFFFFFF));
    this.a.ci = (this.a.aL ^ this.a.ci);
    this.a.bs = (this.a.D & this.a.ci);
    this.a.bs = (this.a.bk ^ this.a.bs);
    this.a.bs = (this.a.aG & (this.a.bs ^ 0xFFFFFFFF));
    this.a.ci = (this.a.D & this.a.ci);
    // f AND NOT (L AND f) reduces to f AND NOT L, which the later steps mix with v.
    this.a.aL = (this.a.f & (this.a.aL ^ 0xFFFFFFFF));
    this.a.ap = (this.a.aL ^ this.a.ap);
    this.a.ci = (this.a.ap ^ this.a.ci);
    this.a.ci = (this.a.aG & (this.a.ci ^ 0xFFFFFFFF));
    this.a.ci = (this.a.cb ^ this.a.ci);
    this.a.aL = (this.a.v & (this.a.aL ^ 0xFFFFFFFF));
    this.a.aL = (this.a.L ^ this.a.aL);
    this.a.bT = (this.a.aL ^ this.a.bT);
    this.a.aS = (this.a.bT ^ this.a.aS);
    this.a.bT = (this.a.aS | this.a.br);
    this.a.bT = (this.a.ci ^ this.a.bT);
    // XORs in the W set earlier from ah; the result bT is used as a mask for cc and later in
    // several terms.
    this.a.bT = (this.a.bT ^ this.a.W);
    this.a.cc = (this.a.bT & (this.a.cc ^ 0xFFFFFFFF));
    this.a.aS = (this.a.br & this.a.aS);
    this.a.aS = (this.a.ci ^ this.a.aS);
    this.a.I = (this.a.aS ^ this.a.I);
    this.a.aS = (this.a.bo & (this.a.I ^ 0xFFFFFFFF));
    this.a.bq = (this.a.aL ^ this.a.bq);
    this.a.bs = (this.a.bq ^ this.a.bs);
    this.a.aX = (this.a.bs ^ this.a.aX);
    // aa and ak each take a different combination of bs, so one computed bs reaches two carried
    // fields.
    this.a.aa = (this.a.aX ^ this.a.aa);
    this.a.bX = (this.a.bs ^ this.a.bX);
    this.a.ak = (this.a.bX ^ this.a.ak);
    this.a.bX = (this.a.ak & (this.a.a ^ 0xFFFFFFFF));
    // a ^ (ak AND NOT a) equals a | ak, because the two operands have no set bits in common.
    this.a.bX = (this.a.a ^ this.a.bX);
    this.a.bs = (this.a.ak & this.a.a);
    this.a.aK = (this.a.L | this.a.aK);
    this.a.aK = (this.a.bz ^ this.a.aK);
    this.a.aK = (this.a.h & (this.a.aK ^ 0xFFFFFFFF));
    this.a.aK = (this.a.bQ ^ this.a.aK);
    this.a.as = (this.a.aK ^ this.a.as);
    // w takes the finished as/aK chain and is later used with ai to split values in the ai block.
    this.a.w = (this.a.as ^ this.a.w);
    this.a.aU = (this.a.L | this.a.aU);
    this.a.aU = (this.a.az ^ this.a.aU);
    this.a.aU = (this.a.h & (this.a.aU ^ 0xFFFFFFFF));
    this.a.aU = (this.a.ba ^ this.a.aU);
    this.a.aU = (this.a.aj & (this.a.aU ^ 0xFFFFFFFF));
    this.a.aU = (this.a.bi ^ this.a.aU);
    this.a.e = (this.a.aU ^ this.a.e);
    // From e and u this block derives AND, both one-sided AND-NOTs, XOR and OR; bi and as both end
    // up as u AND NOT e, and aX ends up as e AND NOT u, the same as ba.
    this.a.aU = (this.a.e & this.a.u);
    this.a.bi = (this.a.u & (this.a.aU ^ 0xFFFFFFFF));
    this.a.ba = (this.a.e & (this.a.u ^ 0xFFFFFFFF));
    this.a.az = (this.a.ba & (this.a.K ^ 0xFFFFFFFF));
    this.a.as = (this.a.u & (this.a.e ^ 0xFFFFFFFF));
    this.a.aK = (this.a.K & this.a.as);
    this.a.bQ = (this.a.e ^ this.a.u);
    this.a.bz = (this.a.u | this.a.e);
    this.a.aX = (this.a.bz & (this.a.u ^ 0xFFFFFFFF));
    this.a.bJ = (this.a.L | this.a.bJ);
    this.a.bJ = (this.a.bj ^ this.a.bJ);
    this.a.bJ = (this.a.bJ & this.a.h);
    this.a.bJ = (this.a.aZ ^ this.a.bJ);
    this.a.bJ = (this.a.bJ & this.a.aj);
    this.a.bJ = (this.a.cd ^ this.a.bJ);
    // q is updated here, and the G/q block below splits G and q in the same way as e and u above.
    this.a.q = (this.a.bJ ^ this.a.q);
    this.a.bd = (this.a.W & (this.a.bd ^ 0xFFFFFFFF));
    this.a.bd = (this.a.n ^ this.a.bd);
    // bd becomes aI | (n ^ (W AND NOT bd)), again reading its own previous value.
    this.a.bd = (this.a.aI | this.a.bd);
    this.a.bh = (this.a.W & this.a.bh);
    this.a.bh = (this.a.bg ^ this.a.bh);
    this.a.bU = (this.a.bh ^ this.a.bU);
    this.a.p = (this.a.bU ^ this.a.p);
    // bU = p ^ N; it is masked by F for bh and later rebuilt, so this value is short-lived.
    this.a.bU = (this.a.p ^ this.a.N);
    this.a.bh = (this.a.bU & this.a.F);
    this.a.bh = (this.a.bV ^ this.a.bh);
    this.a.at = (this.a.bh ^ this.a.at);
    this.a.bh = (this.a.p & (this.a.aj ^ 0xFFFFFFFF));
    // aj | (p AND NOT aj) equals p | aj; the next statement then clears the bits set in N.
    this.a.bV = (this.a.aj | this.a.bh);
    this.a.bV = (this.a.bV & (this.a.N ^ 0xFFFFFFFF));
    this.a.bg = (this.a.bh & (this.a.N ^ 0xFFFFFFFF));
    // bh ^ (bh AND NOT N) equals bh AND N; bh must keep the value p AND NOT aj until n is formed
    // below.
    this.a.bg = (this.a.bh ^ this.a.bg);
    this.a.bg = (this.a.bg & this.a.F);
    this.a.n = (this.a.bh ^ this.a.N);
    this.a.n = (this.a.F & this.a.n);
    // bh is overwritten only after bg and n have read it, so moving this statement up would change
    // both.
    this.a.bh = (this.a.N | this.a.bh);
    this.a.bJ = (this.a.p ^ this.a.aj);
    this.a.bG = (this.a.bJ ^ this.a.bG);
    // cd is set to p AND NOT N twice, because the first value is consumed by aq before cd is
    // rebuilt.
    this.a.cd = (this.a.p & (this.a.N ^ 0xFFFFFFFF));
    this.a.aq = (this.a.cd ^ this.a.aq);
    this.a.aq = (this.a.aq & (this.a.x ^ 0xFFFFFFFF));
    this.a.cd = (this.a.p & (this.a.N ^ 0xFFFFFFFF));
    this.a.cd = (this.a.bJ ^ this.a.cd);
    this.a.cd = (this.a.cd & this.a.F);
    this.a.cd = (this.a.bV ^ this.a.cd);
    this.a.cd = (this.a.x | this.a.cd);
    this.a.bV = (this.a.p | this.a.aj);
    this.a.aZ = (this.a.F & (this.a.bV ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.bU ^ this.a.aZ);
    this.a.aB = (this.a.aZ ^ this.a.aB);
    this.a.bV = (this.a.N | this.a.bV);
    // p ^ (N | p | aj) clears every bit set in p, leaving (N | aj) AND NOT p.
    this.a.bV = (this.a.p ^ this.a.bV);
    this.a.aZ = (this.a.aj & (this.a.p ^ 0xFFFFFFFF));
    // aj AND NOT (aj AND NOT p) reduces to aj AND p.
    this.a.bU = (this.a.aj & (this.a.aZ ^ 0xFFFFFFFF));
    this.a.bU = (this.a.N | this.a.bU);
    this.a.bU = (this.a.aZ ^ this.a.bU);
    this.a.bU = (this.a.F & this.a.bU);
    this.a.bU = (this.a.bJ ^ this.a.bU);
    this.a.ce = (this.a.bU ^ this.a.ce);
    this.a.ay = (this.a.aZ ^ this.a.ay);
    this.a.ay = (this.a.ay & (this.a.x ^ 0xFFFFFFFF));
    this.a.ay = (this.a.bg ^ this.a.ay);
    this.a.ay = (this.a.h & (this.a.ay ^ 0xFFFFFFFF));
    this.a.ay = (this.a.aB ^ this.a.ay);
    this.a.G = (this.a.ay ^ this.a.G);
    // Splits G and q: ay = G AND NOT q, aB = G AND q, bq = q AND NOT G, ci = q ^ G, and both bj
    // and aL end up as q | G.
    this.a.ay = (this.a.G & (this.a.q ^ 0xFFFFFFFF));
    this.a.aB = (this.a.G & (this.a.ay ^ 0xFFFFFFFF));
    this.a.bg = (this.a.a | this.a.G);
    this.a.bU = (this.a.G & this.a.q);
    this.a.bJ = (this.a.bU & this.a.a);
    this.a.bj = (this.a.q | this.a.G);
    this.a.bq = (this.a.q & (this.a.G ^ 0xFFFFFFFF));
    this.a.aL = (this.a.bq | this.a.G);
    this.a.ci = (this.a.q ^ this.a.G);
    this.a.cb = (this.a.a | this.a.ci);
    this.a.aZ = (this.a.N | this.a.aZ);
    this.a.n = (this.a.aZ ^ this.a.n);
    this.a.bM = (this.a.n ^ this.a.bM);
    this.a.bM = (this.a.h & this.a.bM);
    this.a.bM = (this.a.ce ^ this.a.bM);
    // Y is updated here, after its read near the top of the round, so earlier and later terms see
    // different Y values.
    this.a.Y = (this.a.bM ^ this.a.Y);
    this.a.bM = (this.a.p & this.a.aj);
    this.a.bh = (this.a.bM ^ this.a.bh);
    this.a.bh = (this.a.F | this.a.bh);
    this.a.bh = (this.a.by ^ this.a.bh);
    this.a.aQ = (this.a.bh ^ this.a.aQ);
    this.a.aQ = (this.a.aQ & this.a.h);
    this.a.aQ = (this.a.at ^ this.a.aQ);
    // C is updated from the aQ chain, and the g/C/K block that follows is derived from this new C.
    this.a.C = (this.a.aQ ^ this.a.C);
    this.a.aQ = (this.a.C | this.a.g);
    this.a.aQ = (this.a.K & (this.a.aQ ^ 0xFFFFFFFF));
    this.a.at = (this.a.C | this.a.K);
    this.a.bh = (this.a.C | this.a.g);
    this.a.by = (this.a.g & (this.a.C ^ 0xFFFFFFFF));
    // ce and by both end up as (g AND NOT C) AND NOT K; by is masked only after ce has read it.
    this.a.ce = (this.a.by & (this.a.K ^ 0xFFFFFFFF));
    this.a.by = (this.a.by & (this.a.K ^ 0xFFFFFFFF));
    this.a.n = (this.a.g & (this.a.C ^ 0xFFFFFFFF));
    this.a.bM = (this.a.bM & (this.a.N ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.bM & this.a.F);
    this.a.aZ = (this.a.bG ^ this.a.aZ);
    this.a.aq = (this.a.aZ ^ this.a.aq);
    this.a.aq = (this.a.h & (this.a.aq ^ 0xFFFFFFFF));
    this.a.bM = (this.a.F & (this.a.bM ^ 0xFFFFFFFF));
    this.a.bM = (this.a.bV ^ this.a.bM);
    this.a.cd = (this.a.bM ^ this.a.cd);
    this.a.aq = (this.a.cd ^ this.a.aq);
    this.a.ac = (this.a.aq ^ this.a.ac);
    // aq is reused as ac AND NOT a right after ac absorbs it; the previous aq is not read again.
    this.a.aq = (this.a.ac & (this.a.a ^ 0xFFFFFFFF));
    this.a.bl = (this.a.W & (this.a.bl ^ 0xFFFFFFFF));
    this.a.bl = (this.a.aR ^ this.a.bl);
    this.a.bd = (this.a.bl ^ this.a.bd);
    this.a.t = (this.a.bd ^ this.a.t);
    // bd is reused as d AND NOT t and then mixed with bE and l.
    this.a.bd = (this.a.d & (this.a.t ^ 0xFFFFFFFF));
    this.a.bd = (this.a.bE ^ this.a.bd);
    this.a.bd = (this.a.bd & (this.a.l ^ 0xFFFFFFFF));
    this.a.cg = (this.a.t | this.a.cg);
    this.a.cg = (this.a.aN ^ this.a.cg);
    // cg becomes aN ^ (t | cg) ^ l, so it also depends on its own earlier value.
    this.a.cg = (this.a.cg ^ this.a.l);
    this.a.bl = (this.a.aO & (this.a.t ^ 0xFFFFFFFF));
    this.a.bl = (this.a.bm ^ this.a.bl);
    this.a.aR = (this.a.t | this.a.aN);
    this.a.aR = (this.a.d ^ this.a.aR);
    this.a.be = (this.a.aR ^ this.a.be);
    this.a.aR = (this.a.J & (this.a.t ^ 0xFFFFFFFF));
    this.a.aR = (this.a.aO ^ this.a.aR);
    this.a.aR = (this.a.aR & this.a.l);
    this.a.cd = (this.a.t | this.a.J);
    this.a.cd = (this.a.aN ^ this.a.cd);
    this.a.cd = (this.a.l | this.a.cd);
    this.a.bM = (this.a.t | this.a.J);
    this.a.bV = (this.a.bm ^ this.a.t);
    this.a.bV = (this.a.l & (this.a.bV ^ 0xFFFFFFFF));
    this.a.bV = (this.a.bM ^ this.a.bV);
    this.a.bV = (this.a.af | this.a.bV);
    this.a.bM = (this.a.d & (this.a.t ^ 0xFFFFFFFF));
    this.a.bM = (this.a.l | this.a.bM);
    this.a.aZ = (this.a.bE & (this.a.t ^ 0xFFFFFFFF));
    // bE ^ (bE AND NOT t) equals bE AND t; this aZ is then XORed into bw, bd, aR and cf in turn.
    this.a.aZ = (this.a.bE ^ this.a.aZ);
    this.a.bw = (this.a.aZ ^ this.a.bw);
    this.a.bw = (this.a.af | this.a.bw);
    this.a.bd = (this.a.aZ ^ this.a.bd);
    this.a.bd = (this.a.af | this.a.bd);
    this.a.aR = (this.a.aZ ^ this.a.aR);
    this.a.aR = (this.a.aR & (this.a.af ^ 0xFFFFFFFF));
    this.a.aR = (this.a.t ^ this.a.aR);
    this.a.aR = (this.a.B & (this.a.aR ^ 0xFFFFFFFF));
    this.a.cf = (this.a.aZ ^ this.a.cf);
    this.a.aZ = (this.a.l | this.a.t);
    this.a.bV = (this.a.aZ ^ this.a.bV);
    this.a.bV = (this.a.B & (this.a.bV ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.bm & (this.a.t ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.J ^ this.a.aZ);
    this.a.aZ = (this.a.aZ & this.a.l);
    // These four steps form a bitwise select: J ^ ((x ^ J) AND l) takes x where l has a 1 and J
    // elsewhere. With l = 1100, x = 1010 and J = 0101 the result is 1001.
    this.a.aZ = (this.a.J ^ this.a.aZ);
    this.a.aZ = (this.a.af | this.a.aZ);
    this.a.bG = (this.a.t | this.a.aN);
    // bE is rewritten only after it has been read through aZ above, so this value of bE does not
    // reach those terms.
    this.a.bE = (this.a.bE & (this.a.t ^ 0xFFFFFFFF));
    this.a.bE = (this.a.aO ^ this.a.bE);
    this.a.ax = (this.a.bE ^ this.a.ax);
    this.a.ax = (this.a.ax & (this.a.af ^ 0xFFFFFFFF));
    this.a.ax = (this.a.cg ^ this.a.ax);
    this.a.cg = (this.a.bv & (this.a.t ^ 0xFFFFFFFF));
    this.a.cg = (this.a.d ^ this.a.cg);
    this.a.cg = (this.a.cg & this.a.l);
    this.a.cg = (this.a.bG ^ this.a.cg);
    this.a.bw = (this.a.cg ^ this.a.bw);
    this.a.bm = (this.a.bm & (this.a.t ^ 0xFFFFFFFF));
    this.a.bm = (this.a.aN ^ this.a.bm);
    // aN is overwritten only after the previous statement has read it into bm.
    this.a.aN = (this.a.l & (this.a.bm ^ 0xFFFFFFFF));
    this.a.aN = (this.a.bl ^ this.a.aN);
    this.a.aZ = (this.a.aN ^ this.a.aZ);
    this.a.bV = (this.a.aZ ^ this.a.bV);
    // Q and M (below) take the two finished chains of the t block; M is used later as a mask in
    // the ai block.
    this.a.Q = (this.a.bV ^ this.a.Q);
    this.a.bM = (this.a.bm ^ this.a.bM);
    this.a.bd = (this.a.bM ^ this.a.bd);
    this.a.aR = (this.a.bd ^ this.a.aR);
    this.a.M = (this.a.aR ^ this.a.M);
    this.a.ch = (this.a.t | this.a.ch);
    this.a.ch = (this.a.bv ^ this.a.ch);
    this.a.cd = (this.a.ch ^ this.a.cd);
    this.a.cd = (this.a.cd & (this.a.af ^ 0xFFFFFFFF));
    this.a.cd = (this.a.cf ^ this.a.cd);
    this.a.cd = (this.a.B & (this.a.cd ^ 0xFFFFFFFF));
    this.a.cd = (this.a.bw ^ this.a.cd);
    // y is updated here, and the long y/c/bF/G block below uses the new y throughout.
    this.a.y = (this.a.cd ^ this.a.y);
    // cd = c | y feeds aP first, before cd is widened with bF and bT.
    this.a.cd = (this.a.c | this.a.y);
    this.a.aP = (this.a.cd ^ this.a.aP);
    this.a.cc = (this.a.aP ^ this.a.cc);
    this.a.cc = (this.a.G & (this.a.cc ^ 0xFFFFFFFF));
    this.a.cd = (this.a.bF | this.a.cd);
    this.a.cd = (this.a.bT | this.a.cd);
    this.a.aL = (this.a.y & this.a.aL);
    this.a.aL = (this.a.G ^ this.a.aL);
    this.a.bw = (this.a.bF | this.a.y);
    this.a.cf = (this.a.y & this.a.bq);
    // bv = c ^ y; bd, bM and bm all derive from it in the next few statements.
    this.a.bv = (this.a.c ^ this.a.y);
    this.a.aR = (this.a.bT | this.a.bv);
    this.a.bd = (this.a.bv & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bd = (this.a.c ^ this.a.bd);
    this.a.bM = (this.a.bv ^ this.a.bF);
    this.a.bm = (this.a.bv & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bV = (this.a.y & this.a.G);
    this.a.bV = (this.a.a | this.a.bV);
    this.a.bV = (this.a.aL ^ this.a.bV);
    // aL = c AND NOT y, and the next statements derive aZ, aN and bl from it.
    this.a.aL = (this.a.c & (this.a.y ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.aL & (this.a.bF ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.aZ & (this.a.bT ^ 0xFFFFFFFF));
    this.a.cd = (this.a.aL ^ this.a.cd);
    this.a.cd = (this.a.G & (this.a.cd ^ 0xFFFFFFFF));
    // (c AND NOT y) | y equals c | y.
    this.a.aN = (this.a.aL | this.a.y);
    this.a.bl = (this.a.aN ^ this.a.bF);
    this.a.aZ = (this.a.bl ^ this.a.aZ);
    this.a.aL = (this.a.aL & (this.a.bT ^ 0xFFFFFFFF));
    this.a.aL = (this.a.aP ^ this.a.aL);
    this.a.aL = (this.a.G & this.a.aL);
    this.a.aL = (this.a.aZ ^ this.a.aL);
    // aZ is reused as y AND c; bl then becomes aZ AND bF through the same XOR shortcut.
    this.a.aZ = (this.a.y & this.a.c);
    this.a.aP = (this.a.aZ & (this.a.bT ^ 0xFFFFFFFF));
    this.a.aP = (this.a.bd ^ this.a.aP);
    this.a.aP = (this.a.G & (this.a.aP ^ 0xFFFFFFFF));
    this.a.bl = (this.a.aZ & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bl = (this.a.aZ ^ this.a.bl);
    this.a.aR = (this.a.bl ^ this.a.aR);
    this.a.aR = (this.a.G & (this.a.aR ^ 0xFFFFFFFF));
    this.a.bl = (this.a.bl & (this.a.bT ^ 0xFFFFFFFF));
    this.a.bl = (this.a.bw ^ this.a.bl);
    this.a.aP = (this.a.bl ^ this.a.aP);
    this.a.aZ = (this.a.bT | this.a.aZ);
    this.a.aZ = (this.a.bM ^ this.a.aZ);
    this.a.cd = (this.a.aZ ^ this.a.cd);
    // ci still holds q ^ G from the G/q split, so aZ = q ^ G ^ y here.
    this.a.aZ = (this.a.ci ^ this.a.y);
    this.a.bM = (this.a.y & (this.a.bq ^ 0xFFFFFFFF));
    this.a.bM = (this.a.bU ^ this.a.bM);
    this.a.bl = (this.a.y & this.a.bU);
    this.a.cb = (this.a.bl ^ this.a.cb);
    this.a.bl = (this.a.y & (this.a.bF ^ 0xFFFFFFFF));
    this.a.bK = (this.a.y ^ this.a.bK);
    this.a.bw = (this.a.bT & (this.a.bK ^ 0xFFFFFFFF));
    this.a.bw = (this.a.bd ^ this.a.bw);
    this.a.aR = (this.a.bw ^ this.a.aR);
    this.a.bw = (this.a.y & (this.a.ci ^ 0xFFFFFFFF));
    this.a.bw = (this.a.ci ^ this.a.bw);
    this.a.bj = (this.a.y & (this.a.bj ^ 0xFFFFFFFF));
    this.a.bj = (this.a.bq ^ this.a.bj);
    this.a.bd = (this.a.y & (this.a.c ^ 0xFFFFFFFF));
    // y AND NOT (y AND NOT c) reduces to y AND c.
    this.a.cg = (this.a.y & (this.a.bd ^ 0xFFFFFFFF));
    this.a.bG = (this.a.bF | this.a.cg);
    this.a.bG = (this.a.bv ^ this.a.bG);
    this.a.bG = (this.a.bG & (this.a.bT ^ 0xFFFFFFFF));
    this.a.bG = (this.a.bK ^ this.a.bG);
    this.a.cc = (this.a.bG ^ this.a.cc);
    this.a.bm = (this.a.cg ^ this.a.bm);
    this.a.bl = (this.a.cg ^ this.a.bl);
    this.a.cg = (this.a.bd & (this.a.bF ^ 0xFFFFFFFF));
    // bd ^ (bd AND NOT bF) equals bd AND bF.
    this.a.cg = (this.a.bd ^ this.a.cg);
    this.a.bG = (this.a.G & (this.a.cg ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bF | this.a.bd);
    // bd ^ (bF | bd) equals bF AND NOT bd.
    this.a.bK = (this.a.bd ^ this.a.bK);
    this.a.bK = (this.a.bT & (this.a.bK ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bv ^ this.a.bK);
    this.a.bG = (this.a.bK ^ this.a.bG);
    this.a.bK = (this.a.bT | this.a.bd);
    this.a.bK = (this.a.bl ^ this.a.bK);
    this.a.bK = (this.a.G & this.a.bK);
    this.a.bK = (this.a.cg ^ this.a.bK);
    // bd is read here for the last time as y AND NOT c before it becomes a new chain that ends
    // with ^ G.
    this.a.bd = (this.a.bF | this.a.bd);
    this.a.bd = (this.a.aN ^ this.a.bd);
    this.a.bd = (this.a.bT | this.a.bd);
    this.a.bd = (this.a.bm ^ this.a.bd);
    this.a.bd = (this.a.bd ^ this.a.G);
    this.a.bm = (this.a.y & (this.a.ay ^ 0xFFFFFFFF));
    this.a.bm = (this.a.aB ^ this.a.bm);
    this.a.aN = (this.a.a | this.a.bm);
    this.a.aN = (this.a.bj ^ this.a.aN);
    // bm is overwritten only after aN has read it, so both use the same value of bm.
    this.a.bm = (this.a.a | this.a.bm);
    this.a.bm = (this.a.ay ^ this.a.bm);
    this.a.bj = (this.a.y & (this.a.G ^ 0xFFFFFFFF));
    this.a.bj = (this.a.bq ^ this.a.bj);
    this.a.bj = (this.a.a | this.a.bj);
    this.a.bj = (this.a.bM ^ this.a.bj);
    this.a.aB = (this.a.y & (this.a.aB ^ 0xFFFFFFFF));
    this.a.aB = (this.a.ci ^ this.a.aB);
    this.a.aB = (this.a.a | this.a.aB);
    this.a.aB = (this.a.cf ^ this.a.aB);
    this.a.cf = (this.a.y & (this.a.G ^ 0xFFFFFFFF));
    // G ^ (y AND NOT G) equals G | y, since the operands never share a set bit.
    this.a.cf = (this.a.G ^ this.a.cf);
    this.a.ci = (this.a.cf & (this.a.a ^ 0xFFFFFFFF));
    this.a.ci = (this.a.y ^ this.a.ci);
    this.a.cf = (this.a.a | this.a.cf);
    this.a.ay = (this.a.y & this.a.ay);
    this.a.ay = (this.a.G ^ this.a.ay);
    this.a.cf = (this.a.ay ^ this.a.cf);
    this.a.bM = (this.a.a | this.a.ay);
    this.a.bM = (this.a.aZ ^ this.a.bM);
    this.a.bq = (this.a.y & (this.a.G ^ 0xFFFFFFFF));
    this.a.bq = (this.a.a | this.a.bq);
    this.a.bq = (this.a.bw ^ this.a.bq);
    this.a.bU = (this.a.y & this.a.bU);
    this.a.bU = (this.a.q ^ this.a.bU);
    this.a.bU = (this.a.a & this.a.bU);
    this.a.bU = (this.a.aZ ^ this.a.bU);
    this.a.aJ = (this.a.ch ^ this.a.aJ);
    this.a.aJ = (this.a.af | this.a.aJ);
    this.a.aJ = (this.a.be ^ this.a.aJ);
    this.a.aJ = (this.a.aJ & this.a.B);
    this.a.aJ = (this.a.ax ^ this.a.aJ);
    // S is updated from the aJ chain, and the next block splits S and g, as was done for e and u.
    this.a.S = (this.a.aJ ^ this.a.S);
    this.a.aJ = (this.a.S & (this.a.g ^ 0xFFFFFFFF));
    this.a.ax = (this.a.g & (this.a.S ^ 0xFFFFFFFF));
    this.a.be = (this.a.ax & (this.a.C ^ 0xFFFFFFFF));
    // ax ^ (ax AND NOT C) equals ax AND C, with ax = g AND NOT S at this point.
    this.a.be = (this.a.ax ^ this.a.be);
    this.a.be = (this.a.be & (this.a.K ^ 0xFFFFFFFF));
    this.a.ax = (this.a.ax & (this.a.C ^ 0xFFFFFFFF));
    this.a.ax = (this.a.aJ ^ this.a.ax);
    this.a.ch = (this.a.ax & (this.a.K ^ 0xFFFFFFFF));
    // ch and ax both become ax AND NOT K; ax is masked last because ch reads it first.
    this.a.ax = (this.a.ax & (this.a.K ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.S ^ this.a.g);
    this.a.bw = (this.a.aZ & (this.a.C ^ 0xFFFFFFFF));
    this.a.cg = (this.a.S & this.a.g);
    // g AND NOT (S AND g) reduces to g AND NOT S.
    this.a.bl = (this.a.g & (this.a.cg ^ 0xFFFFFFFF));
    this.a.at = (this.a.bl ^ this.a.at);
    this.a.bv = (this.a.C | this.a.bl);
    this.a.bv = (this.a.aJ ^ this.a.bv);
    this.a.bv = (this.a.bv ^ this.a.K);
    this.a.bh = (this.a.bl ^ this.a.bh);
    this.a.bE = (this.a.bh & (this.a.K ^ 0xFFFFFFFF));
    this.a.ax = (this.a.bh ^ this.a.ax);
    this.a.n = (this.a.cg ^ this.a.n);
    this.a.ce = (this.a.n ^ this.a.ce);
    this.a.aO = (this.a.cg & (this.a.C ^ 0xFFFFFFFF));
    this.a.aO = (this.a.aO & (this.a.K ^ 0xFFFFFFFF));
    this.a.aO = (this.a.bl ^ this.a.aO);
    this.a.bl = (this.a.C | this.a.cg);
    this.a.ap = (this.a.g | this.a.S);
    this.a.bk = (this.a.ap & (this.a.C ^ 0xFFFFFFFF));
    this.a.bt = (this.a.C | this.a.ap);
    // ap ^ (C | ap) equals C AND NOT ap, with ap = g | S.
    this.a.bt = (this.a.ap ^ this.a.bt);
    this.a.bt = (this.a.bt ^ this.a.K);
    this.a.ah = (this.a.C | this.a.ap);
    this.a.ah = (this.a.aJ ^ this.a.ah);
    this.a.au = (this.a.ah ^ this.a.au);
    // ah is rebuilt as ap AND NOT C, the value bk already holds, after its earlier value was
    // folded into au.
    this.a.ah = (this.a.ap & (this.a.C ^ 0xFFFFFFFF));
    this.a.ah = (this.a.cg ^ this.a.ah);
    this.a.ah = (this.a.ah & (this.a.K ^ 0xFFFFFFFF));
    // (g | S) AND NOT g equals S AND NOT g, the value aJ had before it was rewritten a few
    // statements earlier.
    this.a.aJ = (this.a.ap & (this.a.g ^ 0xFFFFFFFF));
    this.a.ch = (this.a.aJ ^ this.a.ch);
    this.a.bw = (this.a.aJ ^ this.a.bw);
    this.a.by = (this.a.bw ^ this.a.by);
    this.a.bw = (this.a.K & (this.a.bw ^ 0xFFFFFFFF));
    this.a.bw = (this.a.bh ^ this.a.bw);
    this.a.bh = (this.a.C | this.a.aJ);
    this.a.bh = (this.a.cg ^ this.a.bh);
    this.a.bE = (this.a.bh ^ this.a.bE);
    this.a.bk = (this.a.aJ ^ this.a.bk);
    this.a.bk = (this.a.K | this.a.bk);
    this.a.bk = (this.a.n ^ this.a.bk);
    this.a.ap = (this.a.C | this.a.ap);
    this.a.ap = (this.a.aZ ^ this.a.ap);
    this.a.ah = (this.a.ap ^ this.a.ah);
    this.a.W = (this.a.aA & this.a.W);
    this.a.W = (this.a.ar ^ this.a.W);
    this.a.aI = (this.a.W | this.a.aI);
    this.a.aI = (this.a.bB ^ this.a.aI);
    // b is updated from the aI chain, and the r/z/H block below is built on this new b.
    this.a.b = (this.a.aI ^ this.a.b);
    this.a.aI = (this.a.r & this.a.b);
    // r AND NOT (r AND b) reduces to r AND NOT b.
    this.a.bB = (this.a.r & (this.a.aI ^ 0xFFFFFFFF));
    this.a.bB = (this.a.z | this.a.bB);
    this.a.bB = (this.a.H & this.a.bB);
    this.a.av = (this.a.aI ^ this.a.av);
    this.a.av = (this.a.H & (this.a.av ^ 0xFFFFFFFF));
    this.a.bD = (this.a.av ^ this.a.bD);
    this.a.bD = (this.a.al | this.a.bD);
    this.a.av = (this.a.aI & (this.a.z ^ 0xFFFFFFFF));
    this.a.av = (this.a.aI ^ this.a.av);
    this.a.aI = (this.a.H & this.a.av);
    // av is overwritten only after aI has read it, so both start from r AND b AND z.
    this.a.av = (this.a.H & (this.a.av ^ 0xFFFFFFFF));
    this.a.W = (this.a.b ^ this.a.r);
    this.a.ar = (this.a.z | this.a.W);
    this.a.aA = (this.a.z | this.a.W);
    // W ^ (z | W) equals z AND NOT W; W = b ^ r at this point.
    this.a.aA = (this.a.W ^ this.a.aA);
    this.a.aA = (this.a.H & (this.a.aA ^ 0xFFFFFFFF));
    this.a.ap = (this.a.W & (this.a.z ^ 0xFFFFFFFF));
    // W ^ (W AND NOT z) equals W AND z.
    this.a.ap = (this.a.W ^ this.a.ap);
    this.a.aI = (this.a.ap ^ this.a.aI);
    this.a.bB = (this.a.ap ^ this.a.bB);
    // aH still holds r AND NOT z from the start of the round, so it is carried into this new term.
    this.a.aH = (this.a.W ^ this.a.aH);
    this.a.aA = (this.a.aH ^ this.a.aA);
    this.a.aA = (this.a.j | this.a.aA);
    this.a.aA = (this.a.bB ^ this.a.aA);
    this.a.aA = (this.a.al | this.a.aA);
    this.a.bB = (this.a.H & this.a.aH);
    this.a.aH = (this.a.aH & (this.a.H ^ 0xFFFFFFFF));
    this.a.W = (this.a.z | this.a.W);
    this.a.W = (this.a.b ^ this.a.W);
    this.a.ap = (this.a.b & (this.a.r ^ 0xFFFFFFFF));
    this.a.ap = (this.a.ap ^ this.a.z);
    this.a.aH = (this.a.ap ^ this.a.aH);
    this.a.aZ = (this.a.z | this.a.b);
    this.a.aZ = (this.a.H & (this.a.aZ ^ 0xFFFFFFFF));
    this.a.aZ = (this.a.W ^ this.a.aZ);
    this.a.aZ = (this.a.aZ & (this.a.j ^ 0xFFFFFFFF));
    this.a.W = (this.a.b | this.a.r);
    this.a.n = (this.a.H & this.a.W);
    this.a.n = (this.a.ap ^ this.a.n);
    this.a.aZ = (this.a.n ^ this.a.aZ);
    // (b | r) AND NOT r reduces to b AND NOT r; n has already read the wider b | r.
    this.a.W = (this.a.W & (this.a.r ^ 0xFFFFFFFF));
    this.a.bB = (this.a.W ^ this.a.bB);
    this.a.bB = (this.a.j | this.a.bB);
    this.a.bB = (this.a.aI ^ this.a.bB);
    this.a.bB = (this.a.al & this.a.bB);
    this.a.an = (this.a.b | this.a.an);
    this.a.an = (this.a.aT ^ this.a.an);
    // ai is updated from an and is then used as the mask that selects parts of w, M and aQ.
    this.a.ai = (this.a.an ^ this.a.ai);
    this.a.an = (this.a.M | this.a.ai);
    this.a.by = (this.a.ai & (this.a.by ^ 0xFFFFFFFF));
    this.a.by = (this.a.ax ^ this.a.by);
    this.a.at = (this.a.ai & this.a.at);
    this.a.at = (this.a.be ^ this.a.at);
    this.a.at = (this.a.at | this.a.aa);
    this.a.be = (this.a.ai & (this.a.w ^ 0xFFFFFFFF));
    // w | (ai AND NOT w) equals w | ai, which is also the value ch receives a few statements on.
    this.a.ax = (this.a.w | this.a.be);
    this.a.aQ = (this.a.ai & (this.a.aQ ^ 0xFFFFFFFF));
    this.a.aQ = (this.a.bE ^ this.a.aQ);
    this.a.bl = (this.a.ai & (this.a.bl ^ 0xFFFFFFFF));
    this.a.bl = (this.a.ch ^ this.a.bl);
    this.a.bl = (this.a.aa | this.a.bl);
    this.a.ch = (this.a.w | this.a.ai);
    this.a.aO = (this.a.ai & this.a.aO);
    this.a.aO = (this.a.bv ^ this.a.aO);
    this.a.at = (this.a.aO ^ this.a.at);
    this.a.d = (this.a.at ^ this.a.d);
    this.a.ah = (this.a.ai & (this.a.ah ^ 0xFFFFFFFF));
    this.a.ah = (this.a.bw ^ this.a.ah);
    this.a.bl = (this.a.ah ^ this.a.bl);
    this.a.bl = (this.a.bl ^ this.a.r);
    this.a.ah = (this.a.ai & this.a.w);
    this.a.bw = (this.a.w & (this.a.ai ^ 0xFFFFFFFF));
    this.a.at = (this.a.M & (this.a.bw ^ 0xFFFFFFFF));
    // w AND NOT (w AND NOT ai) reduces to w AND ai, the same value ah holds.
    this.a.aO = (this.a.w & (this.a.bw ^ 0xFFFFFFFF));
    this.a.au = (this.a.ai & this.a.au);
    this.a.au = (this.a.bt ^ this.a.au);
    this.a.au = (this.a.aa | this.a.au);
    this.a.au = (this.a.aQ ^ this.a.au);
    // x and f (below) take the two finished chains of the ai block.
    this.a.x = (this.a.au ^ this.a.x);
    this.a.ce = (this.a.ai & this.a.ce);
    this.a.ce = (this.a.bk ^ this.a.ce);
    this.a.ce = (this.a.ce & (this.a.aa ^ 0xFFFFFFFF));
    this.a.ce = (this.a.by ^ this.a.ce);
    this.a.f = (this.a.ce ^ this.a.f);
    this.a.ce = (this.a.ai ^ this.a.w);
    this.a.bx = (this.a.b | this.a.bx);
    this.a.bx = (this.a.aC ^ this.a.bx);
    this.a.k = (this.a.bx ^ this.a.k);
    this.a.bx = (this.a.b & (this.a.z ^ 0xFFFFFFFF));
    this.a.bx = (this.a.r ^ this.a.bx);
    this.a.av = (this.a.bx ^ this.a.av);
    this.a.bx = (this.a.z | this.a.b);
    // b ^ (z | b) equals z AND NOT b.
    this.a.bx = (this.a.b ^ this.a.bx);
    this.a.aC = (this.a.H & (this.a.bx ^ 0xFFFFFFFF));
    this.a.aC = (this.a.ar ^ this.a.aC);
    this.a.aC = (this.a.j | this.a.aC);
    this.a.bH = (this.a.b | this.a.bH);
    this.a.bH = (this.a.bW ^ this.a.bH);
    // i is updated from bH, and the next statements use i as a mask for several terms built
    // earlier.
    this.a.i = (this.a.bH ^ this.a.i);
    this.a.bV = (this.a.i & this.a.bV);
    this.a.bV = (this.a.bm ^ this.a.bV);
    this.a.bV = (this.a.ak & this.a.bV);
    this.a.cb = (this.a.i & this.a.cb);
    this.a.cb = (this.a.aB ^ this.a.cb);
    this.a.cb = (this.a.cb | this.a.ak);
    this.a.ay = (this.a.i & this.a.ay);
    this.a.ay = (this.a.bJ ^ this.a.ay);
    this.a.ay = (this.a.ak | this.a.ay);
    this.a.bq = (this.a.i & this.a.bq);
    this.a.bq = (this.a.aN ^ this.a.bq);
    this.a.bq = (this.a.bq & (this.a.ak ^ 0xFFFFFFFF));
    this.a.cf = (this.a.i & this.a.cf);
    this.a.cf = (this.a.bj ^ this.a.cf);
    this.a.ay = (this.a.cf ^ this.a.ay);
    // P is updated here, after its reads near the top, so af and P are mixed again with the new P
    // near the end.
    this.a.P = (this.a.ay ^ this.a.P);
    this.a.ci = (this.a.i & (this.a.ci ^ 0xFFFFFFFF));
    this.a.ci = (this.a.bM ^ this.a.ci);
    this.a.cb = (this.a.ci ^ this.a.cb);
    // B is updated; cb, bM, ay and cf then split f and B into AND, OR, XOR and AND-NOT.
    this.a.B = (this.a.cb ^ this.a.B);
    this.a.cb = (this.a.f & (this.a.B ^ 0xFFFFFFFF));
    // f ^ (f AND NOT B) equals f AND B.
    this.a.cb = (this.a.f ^ this.a.cb);
    this.a.bM = (this.a.B | this.a.f);
    this.a.ay = (this.a.f ^ this.a.B);
    this.a.cf = (this.a.f & (this.a.B ^ 0xFFFFFFFF));
    this.a.bV = (this.a.ci ^ this.a.bV);
    this.a.F = (this.a.bV ^ this.a.F);
    this.a.bg = (this.a.i & this.a.bg);
    this.a.bg = (this.a.bU ^ this.a.bg);
    this.a.bq = (this.a.bg ^ this.a.bq);
    // aG is updated here, and bq and bg then split f and aG.
    this.a.aG = (this.a.bq ^ this.a.aG);
    this.a.bq = (this.a.f | this.a.aG);
    this.a.bg = (this.a.f & (this.a.aG ^ 0xFFFFFFFF));
    this.a.am = (this.a.am & (this.a.b ^ 0xFFFFFFFF));
    this.a.am = (this.a.bP ^ this.a.am);
    // ag is updated from am, and the I/ag/Q/A block below uses this ag.
    this.a.ag = (this.a.am ^ this.a.ag);
    this.a.am = (this.a.Q & this.a.ag);
    this.a.bP = (this.a.I ^ this.a.ag);
    this.a.bU = (this.a.Q & this.a.bP);
    this.a.bV = (this.a.I & (this.a.ag ^ 0xFFFFFFFF));
    // ag | (I AND NOT ag) equals ag | I, the same value bj receives next.
    this.a.ci = (this.a.ag | this.a.bV);
    this.a.bj = (this.a.I | this.a.ag);
    this.a.aN = (this.a.ag & (this.a.I ^ 0xFFFFFFFF));
    // ag AND NOT (ag AND NOT I) reduces to ag AND I.
    this.a.bJ = (this.a.ag & (this.a.aN ^ 0xFFFFFFFF));
    this.a.aB = (this.a.Y & (this.a.aN ^ 0xFFFFFFFF));
    this.a.bm = (this.a.b & (this.a.z ^ 0xFFFFFFFF));
    this.a.bH = (this.a.bm & (this.a.H ^ 0xFFFFFFFF));
    this.a.bH = (this.a.j | this.a.bH);
    this.a.bH = (this.a.aH ^ this.a.bH);
    this.a.bD = (this.a.bH ^ this.a.bD);
    this.a.O = (this.a.bD ^ this.a.O);
    this.a.bK = (this.a.O & (this.a.bK ^ 0xFFFFFFFF));
    this.a.bK = (this.a.bG ^ this.a.bK);
    // p receives its second XOR update of the round; bK, bG and bD use the new p.
    this.a.p = (this.a.bK ^ this.a.p);
    this.a.bK = (this.a.p & (this.a.x ^ 0xFFFFFFFF));
    this.a.bG = (this.a.F | this.a.p);
    this.a.bD = (this.a.p & this.a.x);
    this.a.aL = (this.a.O & (this.a.aL ^ 0xFFFFFFFF));
    this.a.aL = (this.a.cc ^ this.a.aL);
    this.a.aL = (this.a.aL ^ this.a.b);
    this.a.cc = (this.a.aL & this.a.bl);
    this.a.aR = (this.a.O & (this.a.aR ^ 0xFFFFFFFF));
    this.a.aR = (this.a.bd ^ this.a.aR);
    // L receives its second update; the L/v/f block further down is built on this value.
    this.a.L = (this.a.aR ^ this.a.L);
    this.a.aR = (this.a.L & (this.a.f ^ 0xFFFFFFFF));
    this.a.bd = (this.a.f | this.a.L);
    this.a.aP = (this.a.O & this.a.aP);
    this.a.aP = (this.a.cd ^ this.a.aP);
    // t is updated, and aP and cd then become t AND NOT B and B | t.
    this.a.t = (this.a.aP ^ this.a.t);
    this.a.aP = (this.a.t & (this.a.B ^ 0xFFFFFFFF));
    this.a.cd = (this.a.B | this.a.t);
    this.a.bm = (this.a.H & this.a.bm);
    this.a.bm = (this.a.bx ^ this.a.bm);
    this.a.bm = (this.a.j | this.a.bm);
    this.a.bm = (this.a.av ^ this.a.bm);
    this.a.bB = (this.a.bm ^ this.a.bB);
    // A is updated here; the long block that follows uses this new A, while the early statements
    // used the old one.
    this.a.A = (this.a.bB ^ this.a.A);
    // bj is still I | ag at this point, so bB = A AND NOT (I | ag) before Q masks it.
    this.a.bB = (this.a.A & (this.a.bj ^ 0xFFFFFFFF));
    this.a.bB = (this.a.Q & this.a.bB);
    this.a.av = (this.a.A & (this.a.ag ^ 0xFFFFFFFF));
    this.a.av = (this.a.Q | this.a.av);
    this.a.bj = (this.a.bj ^ this.a.A);
    this.a.bB = (this.a.bj ^ this.a.bB);
    this.a.bx = (this.a.A & this.a.I);
    this.a.bx = (this.a.ag ^ this.a.bx);
    this.a.bx = (this.a.Q & this.a.bx);
    this.a.bH = (this.a.A & (this.a.aN ^ 0xFFFFFFFF));
    this.a.bH = (this.a.bV ^ this.a.bH);
    this.a.aH = (this.a.Q & this.a.bH);
    this.a.aH = (this.a.bJ ^ this.a.aH);
    this.a.bW = (this.a.A & this.a.ci);
    this.a.bW = (this.a.I ^ this.a.bW);
    this.a.am = (this.a.bW ^ this.a.am);
    this.a.am = (this.a.Y & this.a.am);
    this.a.bW = (this.a.bF | this.a.A);
    this.a.ar = (this.a.c | this.a.bW);
    this.a.bW = (this.a.c | this.a.bW);
    // A ^ (c | bF | A) clears the bits set in A, leaving (c | bF) AND NOT A.
    this.a.bW = (this.a.A ^ this.a.bW);
    this.a.by = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.by = (this.a.bP ^ this.a.by);
    this.a.bk = (this.a.Q & this.a.by);
    // by is masked by NOT Q only after bk has taken the part inside Q.
    this.a.by = (this.a.by & (this.a.Q ^ 0xFFFFFFFF));
    this.a.au = (this.a.A & (this.a.bJ ^ 0xFFFFFFFF));
    this.a.au = (this.a.ag ^ this.a.au);
    this.a.aQ = (this.a.A & this.a.bF);
    this.a.bt = (this.a.aQ & (this.a.I ^ 0xFFFFFFFF));
    this.a.bt = (this.a.bo ^ this.a.bt);
    this.a.bt = (this.a.bt & (this.a.bb ^ 0xFFFFFFFF));
    this.a.bv = (this.a.aQ & (this.a.c ^ 0xFFFFFFFF));
    this.a.bE = (this.a.aQ ^ this.a.c);
    this.a.bE = (this.a.bE | this.a.I);
    this.a.bE = (this.a.aQ ^ this.a.bE);
    this.a.bE = (this.a.bb | this.a.bE);
    this.a.aT = (this.a.A & (this.a.aN ^ 0xFFFFFFFF));
    this.a.aT = (this.a.aN ^ this.a.aT);
    this.a.aT = (this.a.aT & (this.a.Q ^ 0xFFFFFFFF));
    this.a.aT = (this.a.bH ^ this.a.aT);
    this.a.aB = (this.a.aT ^ this.a.aB);
    this.a.aT = (this.a.bF ^ this.a.A);
    this.a.ar = (this.a.aT ^ this.a.ar);
    this.a.bH = (this.a.I & this.a.ar);
    this.a.bH = (this.a.bb | this.a.bH);
    // ar is rewritten as I AND NOT ar after bH has taken I AND ar, so the two are complementary
    // within I.
    this.a.ar = (this.a.I & (this.a.ar ^ 0xFFFFFFFF));
    this.a.aI = (this.a.c | this.a.aT);
    this.a.W = (this.a.aI | this.a.I);
    this.a.W = (this.a.bW ^ this.a.W);
    this.a.bE = (this.a.W ^ this.a.bE);
    this.a.bE = (this.a.k & this.a.bE);
    this.a.aI = (this.a.aI & (this.a.I ^ 0xFFFFFFFF));
    this.a.W = (this.a.A & (this.a.bF ^ 0xFFFFFFFF));
    this.a.aS = (this.a.W ^ this.a.aS);
    this.a.aS = (this.a.aS & (this.a.bb ^ 0xFFFFFFFF));
    this.a.bW = (this.a.W ^ this.a.c);
    // A AND NOT (A AND NOT bF) reduces to A AND bF; bW has already read the previous W.
    this.a.W = (this.a.A & (this.a.W ^ 0xFFFFFFFF));
    this.a.W = (this.a.c | this.a.W);
    this.a.W = (this.a.aQ ^ this.a.W);
    this.a.W = (this.a.I & (this.a.W ^ 0xFFFFFFFF));
    this.a.W = (this.a.aT ^ this.a.W);
    this.a.n = (this.a.A & this.a.aN);
    this.a.n = (this.a.aN ^ this.a.n);
    this.a.n = (this.a.Q & (this.a.n ^ 0xFFFFFFFF));
    this.a.n = (this.a.bj ^ this.a.n);
    this.a.am = (this.a.n ^ this.a.am);
    this.a.n = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.n = (this.a.ag ^ this.a.n);
    this.a.by = (this.a.n ^ this.a.by);
    this.a.by = (this.a.Y & (this.a.by ^ 0xFFFFFFFF));
    this.a.bj = (this.a.Q & (this.a.n ^ 0xFFFFFFFF));
    this.a.bj = (this.a.au ^ this.a.bj);
    this.a.bj = (this.a.Y & this.a.bj);
    this.a.au = (this.a.A & (this.a.bP ^ 0xFFFFFFFF));
    // bP ^ (A AND NOT bP) equals bP | A.
    this.a.au = (this.a.bP ^ this.a.au);
    this.a.bU = (this.a.au ^ this.a.bU);
    this.a.bU = (this.a.Y & (this.a.bU ^ 0xFFFFFFFF));
    this.a.bU = (this.a.aH ^ this.a.bU);
    this.a.bU = (this.a.e | this.a.bU);
    this.a.au = (this.a.Q & (this.a.au ^ 0xFFFFFFFF));
    this.a.aH = (this.a.A & (this.a.bV ^ 0xFFFFFFFF));
    this.a.aH = (this.a.bP ^ this.a.aH);
    this.a.aH = (this.a.Q | this.a.aH);
    this.a.aH = (this.a.n ^ this.a.aH);
    this.a.bj = (this.a.aH ^ this.a.bj);
    this.a.bU = (this.a.bj ^ this.a.bU);
    // h receives its second XOR update of the round, and bG is immediately masked by the new h.
    this.a.h = (this.a.bU ^ this.a.h);
    this.a.bG = (this.a.h & this.a.bG);
    this.a.bU = (this.a.A & (this.a.I ^ 0xFFFFFFFF));
    this.a.bU = (this.a.bJ ^ this.a.bU);
    this.a.bJ = (this.a.Q & (this.a.bU ^ 0xFFFFFFFF));
    // bU ^ (Q AND NOT bU) equals bU | Q.
    this.a.bJ = (this.a.bU ^ this.a.bJ);
    this.a.bU = (this.a.A & this.a.ag);
    this.a.bU = (this.a.bP ^ this.a.bU);
    // bP is overwritten only after bU has read it.
    this.a.bP = (this.a.Q & this.a.bU);
    this.a.bP = (this.a.I ^ this.a.bP);
    this.a.bP = (this.a.Y & this.a.bP);
    this.a.bP = (this.a.bx ^ this.a.bP);
    this.a.bP = (this.a.e | this.a.bP);
    this.a.av = (this.a.bU ^ this.a.av);
    this.a.by = (this.a.av ^ this.a.by);
    this.a.bP = (this.a.by ^ this.a.bP);
    // v is updated, and the following block splits L, v and f into many combinations.
    this.a.v = (this.a.bP ^ this.a.v);
    this.a.bP = (this.a.L & (this.a.v ^ 0xFFFFFFFF));
    // L AND NOT (L AND NOT v) reduces to L AND v.
    this.a.by = (this.a.L & (this.a.bP ^ 0xFFFFFFFF));
    this.a.bd = (this.a.bP ^ this.a.bd);
    this.a.bd = (this.a.bd & (this.a.aG ^ 0xFFFFFFFF));
    this.a.bd = (this.a.v ^ this.a.bd);
    this.a.av = (this.a.f | this.a.bP);
    this.a.av = (this.a.L ^ this.a.av);
    this.a.av = (this.a.aG | this.a.av);
    // bU gets f | bP, the same value av held just before it absorbed L; n and aH below also match
    // as a pair.
    this.a.bU = (this.a.f | this.a.bP);
    this.a.bx = (this.a.bP & (this.a.f ^ 0xFFFFFFFF));
    this.a.bj = (this.a.v & (this.a.L ^ 0xFFFFFFFF));
    this.a.aH = (this.a.f | this.a.bj);
    this.a.n = (this.a.f | this.a.bj);
    this.a.n = (this.a.by ^ this.a.n);
    this.a.by = (this.a.L | this.a.bj);
    this.a.aH = (this.a.by ^ this.a.aH);
    this.a.aH = (this.a.aG | this.a.aH);
    this.a.by = (this.a.by & (this.a.f ^ 0xFFFFFFFF));
    this.a.by = (this.a.v ^ this.a.by);
    this.a.aH = (this.a.by ^ this.a.aH);
    this.a.bj = (this.a.bj & (this.a.f ^ 0xFFFFFFFF));
    // bP = L AND NOT v and bj = v AND NOT L AND NOT f share no set bits, so this XOR acts as an
    // OR.
    this.a.bj = (this.a.bP ^ this.a.bj);
    this.a.bg = (this.a.bj ^ this.a.bg);
    this.a.bj = (this.a.L | this.a.v);
    // aR still holds L AND NOT f, so this gives (L | v) ^ (L AND NOT f).
    this.a.aR = (this.a.bj ^ this.a.aR);
    this.a.bj = (this.a.aG & (this.a.aR ^ 0xFFFFFFFF));
    this.a.bj = (this.a.v ^ this.a.bj);
    this.a.av = (this.a.aR ^ this.a.av);
    this.a.aR = (this.a.v ^ this.a.f);
    this.a.bP = (this.a.aR | this.a.aG);
    this.a.bP = (this.a.bx ^ this.a.bP);
    // bP and aR both start as (v ^ f) | aG; bP must read aR before aR is widened in place.
    this.a.aR = (this.a.aR | this.a.aG);
    this.a.aR = (this.a.n ^ this.a.aR);
    this.a.n = (this.a.v ^ this.a.L);
    this.a.bU = (this.a.n ^ this.a.bU);
    this.a.bq = (this.a.bU ^ this.a.bq);
    this.a.bU = (this.a.A & this.a.ci);
    this.a.au = (this.a.bU ^ this.a.au);
    this.a.au = (this.a.Y & this.a.au);
    this.a.au = (this.a.bB ^ this.a.au);
    this.a.au = (this.a.au & (this.a.e ^ 0xFFFFFFFF));
    this.a.au = (this.a.aB ^ this.a.au);
    // af receives its second update; the identical terms that follow split the new af against P
    // and d.
    this.a.af = (this.a.au ^ this.a.af);
    this.a.au = (this.a.af & (this.a.P ^ 0xFFFFFFFF));
    this.a.aB = (this.a.af & (this.a.P ^ 0xFFFFFFFF));
    // bB, bU and by all become af AND P; only their later uses differ.
    this.a.bB = (this.a.af & this.a.P);
    this.a.bU = (this.a.af & this.a.P);
    this.a.n = (this.a.af & this.a.d);
    this.a.bx = (this.a.P ^ this.a.af);
    // bx keeps the bits of d where exactly one of P and af is set.
    this.a.bx = (this.a.d & this.a.bx);
    this.a.by = (this.a.af & this.a.P);
    // ci is still ag | I, so this repeats A AND ci, the value bU held before it was reused.
    this.a.ci = (this.a.A & this.a.ci);
    this.a.ci = (this.a.bV ^ this.a.ci);
    this.a.bk = (this.a.ci ^ this.a.bk);
    this.a.bk = (this.a.Y & (this.a.bk ^ 0xFFFFFFFF));
    this.a.bk = (this.a.bJ ^ this.a.bk);
    this.a.bk = (this.a.bk & (this.a.e ^ 0xFFFFFFFF));
    this.a.bk = (this.a.am ^ this.a.bk);
    // V takes the finished bk chain.
    this.a.V = (this.a.bk ^ this.a.V);
    this.a.bk = (this.a.bF & (this.a.A ^ 0xFFFFFFFF));
    // (bF AND NOT A) | A equals bF | A.
    this.a.am = (this.a.bk | this.a.A);
    this.a.bJ = (this.a.am & (this.a.c ^ 0xFFFFFFFF));
    this.a.bJ = (this.a.bF ^ this.a.bJ);
    this.a.aI = (this.a.bJ ^ this.a.aI);
    this.a.bH = (this.a.aI ^ this.a.bH);
    this.a.bE = (this.a.bH ^ this.a.bE);
    // bE ends with ^ z, and the next four statements split it against bl; bH and ci match, as do
    // aI and bV.
    this.a.bE = (this.a.bE ^ this.a.z);
    this.a.bH = (this.a.bl | this.a.bE);
    this.a.aI = (this.a.bE & (this.a.bl ^ 0xFFFFFFFF));
    this.a.ci = (this.a.bl | this.a.bE);
    this.a.bV = (this.a.bE & (this.a.bl ^ 0xFFFFFFFF));
    this.a.ar = (this.a.bJ ^ this.a.ar);
    this.a.am = (this.a.am & (this.a.c ^ 0xFFFFFFFF));
    this.a.am = (this.a.am & (this.a.I ^ 0xFFFFFFFF));
    this.a.am = (this.a.bv ^ this.a.am);
    this.a.am = (this.a.k & (this.a.am ^ 0xFFFFFFFF));
    this.a.bL = (this.a.bk ^ this.a.bL);
    this.a.bL = (this.a.bL | this.a.I);
    this.a.bL = (this.a.c ^ this.a.bL);
    this.a.bL = (this.a.bb | this.a.bL);
    this.a.bv = (this.a.c | this.a.bk);
    this.a.bv = (this.a.bF ^ this.a.bv);
    this.a.aN = (this.a.I & this.a.bv);
    this.a.aN = (this.a.bW ^ this.a.aN);
    this.a.aN = (this.a.aN & (this.a.bb ^ 0xFFFFFFFF));
    this.a.aN = (this.a.W ^ this.a.aN);
    // bv is masked only after aN has read it.
    this.a.bv = (this.a.bv & (this.a.I ^ 0xFFFFFFFF));
    this.a.bv = (this.a.aT ^ this.a.bv);
    this.a.bL = (this.a.bv ^ this.a.bL);
    this.a.bv = (this.a.bk & (this.a.c ^ 0xFFFFFFFF));
    // bk ^ (bk AND NOT c) equals bk AND c.
    this.a.bv = (this.a.bk ^ this.a.bv);
    this.a.bv = (this.a.I & this.a.bv);
    this.a.bv = (this.a.bo ^ this.a.bv);
    this.a.bt = (this.a.bv ^ this.a.bt);
    this.a.bt = (this.a.bt & (this.a.k ^ 0xFFFFFFFF));
    this.a.bt = (this.a.aN ^ this.a.bt);
    // N is updated from the bt chain; the final statements split the new N against F.
    this.a.N = (this.a.bt ^ this.a.N);
    this.a.bt = (this.a.N & (this.a.F ^ 0xFFFFFFFF));
    this.a.aN = (this.a.F ^ this.a.N);
    // bv repeats N AND NOT F, the value bt already holds, and bo and W below both become N AND F;
    // all of these stay in the fields after the method returns.
    this.a.bv = (this.a.N & (this.a.F ^ 0xFFFFFFFF));
    this.a.bo = (this.a.N & this.a.F);
    this.a.W = (this.a.N & this.a.F);
    this.a.ap = (this.a.c | this.a.bk);
    // The last write of the round: ap = aT ^ (c | bk), with aT = bF ^ A and bk = bF AND NOT A.
    this.a.ap = (this.a.aT ^ this.a.ap);
  }
}
