/*
 * Holds only mutable int fields and no methods, so every class given the same instance reads and
 * writes one shared set of words, and nothing is copied or reset between uses. The fields are
 * package-private and the class is final, so only code in package unnamed can touch them and no
 * subclass can add to them.
 */
package unnamed;

/**
 * The words that BitsliceRound, SpongeTransform and StateRound read and write in place.
 */
final class CipherState {
    /**
     * Every field starts at zero when the object is created, since Java initialises fields and no
     * constructor sets them. Int arithmetic on them wraps around on overflow with no exception.
     */
    int A, B, C, D, F, G, H, I, J, K, L, M;
    int N, O, P, Q, S, T, V, W, X, Y, a, aA;
    int aB, aC, aD, aE, aG, aH, aI, aJ, aK, aL, aN, aO;
    int aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa;
    int ab, ac, ae, af, ag, ah, ai, aj, ak, al, am, an;
    int ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    int b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK;
    int bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX;
    int bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk;
    int bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw;
    int bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci;
    int d, e, f, g, h, i, j, k, l, n, o, p;
    /**
     * The slice names are declared in text order, not numeric order: slice10 follows slice1, and
     * slice2 comes after slice171. Search by name rather than by position.
     */
    int q, r, s, slice0, slice1, slice10, slice100, slice101, slice102, slice103, slice104, slice105;
    int slice106, slice107, slice108, slice109, slice11, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    int slice117, slice118, slice119, slice12, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127;
    int slice128, slice129, slice13, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138;
    int slice139, slice14, slice140, slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149;
    int slice15, slice150, slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158, slice159, slice16;
    int slice160, slice161, slice162, slice163, slice164, slice165, slice166, slice167, slice168, slice169, slice17, slice170;
    int slice171, slice18, slice19, slice2, slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27;
    int slice28, slice29, slice3, slice30, slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38;
    int slice39, slice4, slice40, slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice49;
    int slice5, slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59, slice6;
    int slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice7, slice70;
    int slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice8, slice80, slice81;
    int slice82, slice83, slice85, slice86, slice87, slice88, slice89, slice9, slice90, slice91, slice92, slice93;
    /**
     * The w names follow the same text order, so w10 and w100 to w109 come right after w1.
     */
    int slice94, slice95, slice96, slice97, slice98, slice99, t, u, v, w, w1, w10;
    int w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w11, w110;
    int w111, w112, w113, w114, w115, w116, w117, w118, w119, w12, w120, w121;
    int w122, w123, w124, w125, w126, w127, w128, w129, w13, w130, w131, w132;
    int w133, w134, w135, w136, w137, w138, w139, w14, w140, w141, w142, w143;
    int w144, w145, w146, w147, w148, w149, w15, w150, w151, w152, w153, w154;
    int w155, w156, w157, w158, w159, w16, w160, w161, w162, w163, w164, w165;
    int w166, w167, w168, w169, w17, w170, w171, w172, w173, w174, w175, w18;
    int w19, w2, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29;
    int w3, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w4;
    int w40, w41, w42, w43, w44, w45, w46, w47, w48, w49, w5, w50;
    int w51, w52, w53, w54, w55, w56, w57, w58, w59, w6, w60, w61;
    int w62, w63, w64, w65, w66, w67, w68, w69, w7, w70, w71, w72;
    int w73, w74, w75, w76, w77, w78, w79, w8, w80, w81, w82, w83;
    int w84, w85, w86, w87, w88, w89, w9, w90, w91, w92, w93, w94;
    int w95, w96, w97, w98, w99, x, y, z;
}
