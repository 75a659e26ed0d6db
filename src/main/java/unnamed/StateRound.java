/*
 * Runs one fixed, branch-free sequence of bitwise statements over the numbered words of a
 * CipherState, rewriting them in place. The state object arrives once through the constructor and
 * is kept by reference, so each process call works on that same object, and anyone else holding it
 * sees the rewritten words. A second call starts from the words the first call left behind. Each
 * statement combines two words with XOR, AND, OR or AND-NOT (x & ~y) and stores the result in a
 * word, so bit k of every result depends only on bit k of the words it was built from. Many words
 * serve in turn as input, scratch and result, which makes the order of the statements part of what
 * is computed.
 */
package unnamed;

/**
 * Carries no working data of its own: every operand, intermediate and result of the round lives in
 * fields of the CipherState it was built with.
 */
final class StateRound implements BlockTransform {
    /**
     * Being final fixes which CipherState is used, but the fields inside it are rewritten by each
     * process call.
     */
    private final CipherState state;

    /**
     * Stores the caller's object, not a copy, so later process calls change that caller's
     * CipherState directly. A null argument is accepted here and surfaces as a
     * NullPointerException on the first field access in process.
     */
    StateRound(CipherState state) {
        this.state = state;
    }

    // Mixes the shared state words in place; the byte arrays are not read.
    @Override
    public final void process(byte[] data, byte[] output) {
        // With the next statement, w1 becomes w3 & ~(w2 ^ w1), bit by bit. For example, w2=1100,
        // w1=1010 and w3=1111 give 0110 after the XOR and 1111 & 1001 = 1001 after the AND-NOT.
        this.state.w1 = this.state.w2 ^ this.state.w1;
        this.state.w1 = this.state.w3 & ~this.state.w1;
        // Starts a chain of XORs in which each new value is read by the next statement: w4 feeds
        // w6, w6 feeds w7, w7 feeds w1, w1 feeds w8 and w8 feeds w9. Reordering any two of them
        // changes w8, w9 and every later term that reads them.
        this.state.w4 = this.state.w5 ^ this.state.w4;
        this.state.w6 = this.state.w4 ^ this.state.w6;
        this.state.w7 = this.state.w6 ^ this.state.w7;
        this.state.w1 = this.state.w7 ^ this.state.w1;
        this.state.w8 = this.state.w1 ^ this.state.w8;
        this.state.w9 = this.state.w8 ^ this.state.w9;
        // w1 can be reused here only because its previous value has already been folded into w8
        // above. Moving this assignment up would change w8, w9 and every later term built from w8.
        this.state.w1 = this.state.w10 | this.state.w9;
        // Same reuse as for w1: the old w7 was consumed by the XOR into w1 above, so w7 can now
        // hold w11 ^ w8.
        this.state.w7 = this.state.w11 ^ this.state.w8;
        this.state.w12 = this.state.w7 ^ this.state.w12;
        // Clears in w12 every bit that is set in w10. In this block w10 enters w1, w6, w7, w12,
        // w14, w18 and w19, mostly as an OR or AND-NOT selector.
        this.state.w12 = this.state.w12 & ~this.state.w10;
        // Together with the next statement this yields w13 & ~w7, because (w13 | w7) ^ w7 removes
        // exactly the bits of w7. For example, w13=0110 and w7=0011 give 0111 ^ 0011 = 0100.
        this.state.w6 = this.state.w13 | this.state.w7;
        this.state.w6 = this.state.w7 ^ this.state.w6;
        this.state.w6 = this.state.w10 | this.state.w6;
        // w4 now holds the bits of w11 that are outside w8. Since w4 and w8 share no bits, the OR
        // on the next statement equals w11 | w8.
        this.state.w4 = this.state.w11 & ~this.state.w8;
        this.state.w2 = this.state.w4 | this.state.w8;
        this.state.w2 = this.state.w2 & ~this.state.w13;
        // w2 ends as w8 ^ ((w11 | w8) & ~w13) and waits until it is XORed into w12 further down,
        // so nothing between here and there may write w2.
        this.state.w2 = this.state.w8 ^ this.state.w2;
        // w4 is still w11 & ~w8 here. It is XORed into w14 and reused in the w14 and w15 terms
        // below, and is overwritten only much later as w87 ^ w108.
        this.state.w14 = this.state.w4 ^ this.state.w14;
        this.state.w6 = this.state.w14 ^ this.state.w6;
        this.state.w14 = this.state.w13 | this.state.w4;
        this.state.w14 = this.state.w8 ^ this.state.w14;
        this.state.w14 = this.state.w10 & this.state.w14;
        this.state.w15 = this.state.w4 & ~this.state.w13;
        this.state.w15 = this.state.w7 ^ this.state.w15;
        this.state.w7 = this.state.w10 | this.state.w15;
        this.state.w14 = this.state.w15 ^ this.state.w14;
        this.state.w12 = this.state.w15 ^ this.state.w12;
        // w16 acts as a selector in this block: it is combined by AND or AND-NOT with the current
        // w12, w18, w1 and w19 before each of them is XORed onward.
        this.state.w12 = this.state.w16 & ~this.state.w12;
        this.state.w12 = this.state.w6 ^ this.state.w12;
        // w17 is combined with the same w12 twice, by AND into w6 and by OR into w12 itself. The
        // AND must come first because the OR overwrites the w12 it reads. For w17=1100 and
        // w12=1010 the two results are 1000 and 1110.
        this.state.w6 = this.state.w17 & this.state.w12;
        this.state.w12 = this.state.w17 | this.state.w12;
        // w15 is reused as w11 | w8. It is read by the w18 and w19 terms and by the new w14 before
        // it is rewritten as w8 & ~w11.
        this.state.w15 = this.state.w11 | this.state.w8;
        this.state.w18 = this.state.w10 | this.state.w15;
        this.state.w18 = this.state.w9 ^ this.state.w18;
        this.state.w18 = this.state.w16 & ~this.state.w18;
        this.state.w18 = this.state.w14 ^ this.state.w18;
        this.state.w14 = this.state.w15 ^ this.state.w13;
        this.state.w7 = this.state.w14 ^ this.state.w7;
        this.state.w19 = this.state.w15 ^ this.state.w19;
        this.state.w19 = this.state.w19 & ~this.state.w10;
        this.state.w15 = this.state.w8 & ~this.state.w11;
        this.state.w14 = this.state.w15 & ~this.state.w13;
        this.state.w14 = this.state.w4 ^ this.state.w14;
        this.state.w1 = this.state.w14 ^ this.state.w1;
        this.state.w1 = this.state.w16 & this.state.w1;
        // Turns w15 from w8 & ~w11 into w8 & w11, since w8 & ~(w8 & ~w11) keeps the bits of w8
        // that are also in w11. For example, w8=1110 and w11=1010 give w15=0100 above and 1110 &
        // 1011 = 1010 here.
        this.state.w15 = this.state.w8 & ~this.state.w15;
        this.state.w15 = this.state.w13 | this.state.w15;
        this.state.w19 = this.state.w15 ^ this.state.w19;
        this.state.w19 = this.state.w16 & this.state.w19;
        this.state.w19 = this.state.w7 ^ this.state.w19;
        // With the next statement, w6 receives w19 and then w3. w6 is not assigned again in this
        // method and is read much later as a mask for w89, w35, w106, w100, w15, w162, w151 and
        // w153, so the value fixed here flows far down.
        this.state.w6 = this.state.w19 ^ this.state.w6;
        this.state.w6 = this.state.w6 ^ this.state.w3;
        this.state.w12 = this.state.w19 ^ this.state.w12;
        this.state.w20 = this.state.w12 ^ this.state.w20;
        // Rebuilds w12 from scratch as w13 & ~w8 over this and the next statement, now that its
        // previous value has been XORed into w20.
        this.state.w12 = this.state.w13 | this.state.w8;
        this.state.w12 = this.state.w8 ^ this.state.w12;
        this.state.w12 = this.state.w10 | this.state.w12;
        this.state.w12 = this.state.w2 ^ this.state.w12;
        this.state.w1 = this.state.w12 ^ this.state.w1;
        // w17 and w1 are taken as AND here and as OR below, and each result is then XORed with w18
        // and folded into w21 and w22. The AND must precede the OR, which overwrites w1. Neither
        // w21 nor w22 is assigned again, and w22 later serves as an operand of many terms.
        this.state.w12 = this.state.w17 & this.state.w1;
        this.state.w12 = this.state.w18 ^ this.state.w12;
        this.state.w21 = this.state.w12 ^ this.state.w21;
        this.state.w1 = this.state.w17 | this.state.w1;
        this.state.w1 = this.state.w18 ^ this.state.w1;
        this.state.w22 = this.state.w1 ^ this.state.w22;
        // w5 is read at its incoming value and masked by w23, then the incoming w24 is XORed in.
        // This pair must stay ahead of the reassignment of w24 on the next statement.
        this.state.w5 = this.state.w5 & ~this.state.w23;
        this.state.w5 = this.state.w24 ^ this.state.w5;
        // w24 = w25 & w26 is split three ways by w23: w23 & ~w24 goes into w5, w23 & w24 goes into
        // w30, and finally w23 & ~w24 again goes into w24 itself. The first two reads must stay
        // above that last reassignment.
        this.state.w24 = this.state.w25 & this.state.w26;
        this.state.w27 = this.state.w24 ^ this.state.w27;
        this.state.w28 = this.state.w27 ^ this.state.w28;
        this.state.w28 = this.state.w29 & this.state.w28;
        this.state.w28 = this.state.w5 ^ this.state.w28;
        this.state.w28 = this.state.w28 & this.state.w3;
        this.state.w5 = this.state.w23 & ~this.state.w24;
        this.state.w5 = this.state.w30 ^ this.state.w5;
        this.state.w30 = this.state.w23 & this.state.w24;
        // Reads the incoming w31. w31 is not reassigned until its AND-NOT with w50 further down,
        // so this read must stay above that.
        this.state.w30 = this.state.w31 ^ this.state.w30;
        this.state.w30 = this.state.w29 & ~this.state.w30;
        this.state.w30 = this.state.w5 ^ this.state.w30;
        // The new w32 is XORed into w33, and w33 then gates four words in turn. w34, w37, w40 and
        // w43 are each ANDed or AND-NOTed with w33 and XORed with a partner (w35, w38, w41, w44).
        // The first three results are then folded into w36, w39 and w42.
        this.state.w32 = this.state.w30 ^ this.state.w32;
        this.state.w33 = this.state.w32 ^ this.state.w33;
        this.state.w34 = this.state.w33 & ~this.state.w34;
        this.state.w34 = this.state.w35 ^ this.state.w34;
        this.state.w36 = this.state.w34 ^ this.state.w36;
        this.state.w37 = this.state.w33 & this.state.w37;
        this.state.w37 = this.state.w38 ^ this.state.w37;
        this.state.w39 = this.state.w37 ^ this.state.w39;
        this.state.w40 = this.state.w33 & ~this.state.w40;
        this.state.w40 = this.state.w41 ^ this.state.w40;
        this.state.w42 = this.state.w40 ^ this.state.w42;
        this.state.w43 = this.state.w33 & ~this.state.w43;
        this.state.w43 = this.state.w44 ^ this.state.w43;
        // w43 is not folded into another word. Instead, w25 is XORed into it and the result stays
        // in w43, which is not assigned again and is later read as a mask for w5, w86, w34, w118
        // and w124.
        this.state.w43 = this.state.w43 ^ this.state.w25;
        this.state.w24 = this.state.w23 & ~this.state.w24;
        // Reads the incoming w49, and below the incoming w48. Both are reassigned a few statements
        // further down, so these reads must stay above those assignments.
        this.state.w24 = this.state.w49 ^ this.state.w24;
        this.state.w24 = this.state.w29 & ~this.state.w24;
        this.state.w24 = this.state.w48 ^ this.state.w24;
        this.state.w28 = this.state.w24 ^ this.state.w28;
        // The accumulated w28 is folded into w45, and w28 is immediately reused as w46 ^ w45, the
        // value the next statements combine with w47.
        this.state.w45 = this.state.w28 ^ this.state.w45;
        this.state.w28 = this.state.w46 ^ this.state.w45;
        // w48, w49 and w44 are three ways of combining w47 with w28: w47 & ~w28, then w28 ^ (w47 &
        // w28) = w28 & ~w47, then w28 ^ (w47 & ~w28) = w28 | w47. For w47=1100 and w28=1010 they
        // are 0100, 0010 and 1110.
        this.state.w48 = this.state.w47 & ~this.state.w28;
        this.state.w49 = this.state.w47 & this.state.w28;
        this.state.w49 = this.state.w28 ^ this.state.w49;
        this.state.w44 = this.state.w47 & ~this.state.w28;
        this.state.w44 = this.state.w28 ^ this.state.w44;
        // Reads w44 before the next statement XORs w50 into it. As a result, w28 gets w50 with the
        // bits of that OR cleared, while w44 becomes the OR XOR w50.
        this.state.w28 = this.state.w50 & ~this.state.w44;
        this.state.w44 = this.state.w44 ^ this.state.w50;
        this.state.w40 = this.state.w45 & ~this.state.w46;
        this.state.w51 = this.state.w40 ^ this.state.w51;
        this.state.w41 = this.state.w50 & ~this.state.w51;
        // Because w40 = w45 & ~w46, this reduces to w45 & w46, the same value assigned to w30 a
        // few statements below.
        this.state.w37 = this.state.w45 & ~this.state.w40;
        this.state.w38 = this.state.w47 & ~this.state.w37;
        this.state.w38 = this.state.w45 ^ this.state.w38;
        this.state.w37 = this.state.w47 & ~this.state.w37;
        // w34, w35 and w32 all start as w47 & ~w45 and then diverge: w34 takes w30, w35 takes w46
        // and then w50, and w32 is later XORed with w34.
        this.state.w34 = this.state.w47 & ~this.state.w45;
        this.state.w35 = this.state.w47 & ~this.state.w45;
        this.state.w35 = this.state.w46 ^ this.state.w35;
        this.state.w35 = this.state.w50 | this.state.w35;
        this.state.w32 = this.state.w47 & ~this.state.w45;
        this.state.w30 = this.state.w46 & this.state.w45;
        this.state.w5 = this.state.w30 & ~this.state.w50;
        this.state.w5 = this.state.w48 ^ this.state.w5;
        this.state.w5 = this.state.w52 | this.state.w5;
        this.state.w34 = this.state.w30 ^ this.state.w34;
        // w34 is split by w50 before it is overwritten. The AND-NOT half goes into w31 here and
        // the AND half stays in w34 below, so this statement must come first.
        this.state.w31 = this.state.w34 & ~this.state.w50;
        this.state.w31 = this.state.w51 ^ this.state.w31;
        this.state.w31 = this.state.w31 & ~this.state.w52;
        this.state.w34 = this.state.w34 & this.state.w50;
        this.state.w34 = this.state.w53 ^ this.state.w34;
        this.state.w34 = this.state.w34 & ~this.state.w52;
        this.state.w34 = this.state.w41 ^ this.state.w34;
        this.state.w34 = this.state.w54 & this.state.w34;
        // After the next statement w41 is w46 ^ (w47 & w30). It is then ANDed with w50 into both
        // w53 and w41, and the two equal copies diverge when w37 and w57 are XORed into them.
        this.state.w41 = this.state.w47 & this.state.w30;
        this.state.w41 = this.state.w46 ^ this.state.w41;
        this.state.w53 = this.state.w41 & this.state.w50;
        this.state.w41 = this.state.w41 & this.state.w50;
        this.state.w30 = this.state.w47 & this.state.w30;
        this.state.w51 = this.state.w46 & ~this.state.w45;
        this.state.w27 = this.state.w50 & ~this.state.w51;
        this.state.w27 = this.state.w49 ^ this.state.w27;
        this.state.w5 = this.state.w27 ^ this.state.w5;
        this.state.w27 = this.state.w47 & ~this.state.w51;
        this.state.w27 = this.state.w40 ^ this.state.w27;
        this.state.w28 = this.state.w27 ^ this.state.w28;
        // w28 is folded into w55, that sum into w34, and then into w56. w56 is read later as a
        // mask alongside w90 and w141.
        this.state.w55 = this.state.w28 ^ this.state.w55;
        this.state.w34 = this.state.w55 ^ this.state.w34;
        this.state.w56 = this.state.w34 ^ this.state.w56;
        this.state.w51 = this.state.w47 & this.state.w51;
        // w34 is reused as w45 | w46, so the AND-NOT with w47 below gives w47 with both w45 and
        // w46 cleared. For w47=1111, w45=0011 and w46=0101 that is 1000.
        this.state.w34 = this.state.w45 | this.state.w46;
        this.state.w37 = this.state.w34 ^ this.state.w37;
        this.state.w35 = this.state.w37 ^ this.state.w35;
        this.state.w35 = this.state.w52 | this.state.w35;
        this.state.w35 = this.state.w44 ^ this.state.w35;
        this.state.w53 = this.state.w37 ^ this.state.w53;
        this.state.w37 = this.state.w47 & ~this.state.w34;
        this.state.w37 = this.state.w37 & this.state.w50;
        this.state.w37 = this.state.w51 ^ this.state.w37;
        this.state.w31 = this.state.w37 ^ this.state.w31;
        this.state.w31 = this.state.w54 & ~this.state.w31;
        this.state.w31 = this.state.w5 ^ this.state.w31;
        // XORs the incoming w23 into w31 as its last step. w31 is not assigned again in this
        // method and is read as a mask in many later terms, so its final value is fixed here.
        this.state.w31 = this.state.w31 ^ this.state.w23;
        this.state.w5 = this.state.w31 & ~this.state.w43;
        // Reads the incoming w57. After the XOR into w41 has consumed it, w57 is rebuilt as (w47 &
        // ~w34) ^ w40.
        this.state.w57 = this.state.w34 ^ this.state.w57;
        this.state.w41 = this.state.w57 ^ this.state.w41;
        this.state.w57 = this.state.w47 & ~this.state.w34;
        this.state.w57 = this.state.w40 ^ this.state.w57;
        this.state.w30 = this.state.w34 ^ this.state.w30;
        this.state.w30 = this.state.w50 & ~this.state.w30;
        this.state.w30 = this.state.w48 ^ this.state.w30;
        this.state.w32 = this.state.w34 ^ this.state.w32;
        // w32, now w34 ^ (w47 & ~w45), is read by AND-NOT with w50 here and in the same way again
        // for its own update below. Nothing in between writes w32, so both statements see the same
        // value.
        this.state.w34 = this.state.w50 & ~this.state.w32;
        this.state.w34 = this.state.w38 ^ this.state.w34;
        this.state.w34 = this.state.w52 | this.state.w34;
        this.state.w34 = this.state.w30 ^ this.state.w34;
        this.state.w34 = this.state.w54 & this.state.w34;
        this.state.w32 = this.state.w50 & ~this.state.w32;
        this.state.w32 = this.state.w57 ^ this.state.w32;
        this.state.w32 = this.state.w32 & ~this.state.w52;
        this.state.w32 = this.state.w41 ^ this.state.w32;
        this.state.w32 = this.state.w54 & ~this.state.w32;
        this.state.w32 = this.state.w35 ^ this.state.w32;
        // w58 receives the finished term. The next statements rebuild w32 from w50, w45, w49, w52
        // and w53 for the w59 result.
        this.state.w58 = this.state.w32 ^ this.state.w58;
        this.state.w32 = this.state.w50 & this.state.w45;
        this.state.w32 = this.state.w49 ^ this.state.w32;
        this.state.w32 = this.state.w52 | this.state.w32;
        this.state.w32 = this.state.w53 ^ this.state.w32;
        this.state.w34 = this.state.w32 ^ this.state.w34;
        this.state.w59 = this.state.w34 ^ this.state.w59;
        // Builds w63 through a chain that reads the incoming w25, w60, w61 and w62 and ends by
        // XORing into w63. Many terms that follow, up to the w87 result, are built around this new
        // w63.
        this.state.w60 = this.state.w25 | this.state.w60;
        this.state.w60 = this.state.w61 ^ this.state.w60;
        this.state.w62 = this.state.w60 ^ this.state.w62;
        this.state.w63 = this.state.w62 ^ this.state.w63;
        // After four statements w62 equals w63 & ~(w65 & ~w64): the OR-then-XOR gives w63 & ~w64,
        // the AND keeps its w65 part, and the final XOR removes that from w63. For w63=1111,
        // w64=0011 and w65=0101 the steps give 1100, 0100 and 1011.
        this.state.w62 = this.state.w63 | this.state.w64;
        this.state.w62 = this.state.w64 ^ this.state.w62;
        this.state.w62 = this.state.w65 & this.state.w62;
        this.state.w62 = this.state.w63 ^ this.state.w62;
        // Many terms below take a word with w63 cleared (X & ~w63), forced in (w63 | X) or flipped
        // (X ^ w63). w66 & ~w63 alone is computed three times, into w60, w53 and w60 again.
        this.state.w60 = this.state.w66 & ~this.state.w63;
        this.state.w60 = this.state.w67 ^ this.state.w60;
        this.state.w61 = this.state.w10 & ~this.state.w63;
        this.state.w61 = this.state.w66 ^ this.state.w61;
        // Splits w68 by w61 into the AND part (w34) and the AND-NOT part (w32), which feed
        // separate later sums.
        this.state.w34 = this.state.w68 & this.state.w61;
        this.state.w32 = this.state.w68 & ~this.state.w61;
        // With the next two statements, w53 becomes w64 & ~(w66 & ~w63 & ~w68).
        this.state.w53 = this.state.w66 & ~this.state.w63;
        this.state.w53 = this.state.w53 & ~this.state.w68;
        this.state.w53 = this.state.w64 & ~this.state.w53;
        this.state.w49 = this.state.w46 & ~this.state.w63;
        this.state.w49 = this.state.w49 & ~this.state.w45;
        // Reads the incoming w69 here. It is read again in the AND-NOT with w63 further down,
        // which is also where w69 is first reassigned.
        this.state.w35 = this.state.w63 | this.state.w69;
        this.state.w35 = this.state.w70 ^ this.state.w35;
        this.state.w41 = this.state.w71 & ~this.state.w63;
        this.state.w41 = this.state.w72 ^ this.state.w41;
        this.state.w41 = this.state.w65 & ~this.state.w41;
        this.state.w57 = this.state.w67 & ~this.state.w63;
        // w10 and w11 are read throughout this method and are not assigned anywhere in it, so
        // every term that uses them sees their incoming values.
        this.state.w57 = this.state.w11 ^ this.state.w57;
        this.state.w57 = this.state.w68 & ~this.state.w57;
        this.state.w57 = this.state.w60 ^ this.state.w57;
        this.state.w57 = this.state.w64 & this.state.w57;
        this.state.w60 = this.state.w63 | this.state.w11;
        this.state.w60 = this.state.w73 ^ this.state.w60;
        this.state.w34 = this.state.w60 ^ this.state.w34;
        this.state.w60 = this.state.w66 & ~this.state.w63;
        this.state.w60 = this.state.w11 ^ this.state.w60;
        this.state.w60 = this.state.w68 & ~this.state.w60;
        this.state.w30 = this.state.w46 & ~this.state.w63;
        this.state.w30 = this.state.w71 ^ this.state.w30;
        this.state.w30 = this.state.w30 & this.state.w65;
        this.state.w30 = this.state.w74 ^ this.state.w30;
        // With the next statement, w71 = w64 ^ (w63 | w70). w71 then feeds w38 through an OR with
        // w65 and is itself masked by ~w65, so the OR must read it first.
        this.state.w71 = this.state.w63 | this.state.w70;
        this.state.w71 = this.state.w64 ^ this.state.w71;
        this.state.w38 = this.state.w65 | this.state.w71;
        this.state.w38 = this.state.w74 ^ this.state.w38;
        this.state.w38 = this.state.w38 & ~this.state.w45;
        this.state.w71 = this.state.w71 & ~this.state.w65;
        this.state.w69 = this.state.w69 & ~this.state.w63;
        this.state.w69 = this.state.w46 ^ this.state.w69;
        this.state.w69 = this.state.w65 & ~this.state.w69;
        this.state.w69 = this.state.w35 ^ this.state.w69;
        this.state.w69 = this.state.w45 | this.state.w69;
        // Reads the incoming w75 here and again in w75's own OR with w63 below. After that, w75 is
        // scratch.
        this.state.w35 = this.state.w63 | this.state.w75;
        this.state.w35 = this.state.w66 ^ this.state.w35;
        this.state.w48 = this.state.w11 ^ this.state.w63;
        this.state.w76 = this.state.w63 | this.state.w76;
        this.state.w76 = this.state.w64 ^ this.state.w76;
        this.state.w75 = this.state.w63 | this.state.w75;
        this.state.w75 = this.state.w67 ^ this.state.w75;
        this.state.w32 = this.state.w75 ^ this.state.w32;
        // These two statements give w74 & w63, because w74 ^ (w74 & ~w63) keeps the bits of w74
        // that are also in w63. w74 still holds its incoming value here and is reassigned only
        // after this.
        this.state.w75 = this.state.w74 & ~this.state.w63;
        this.state.w75 = this.state.w74 ^ this.state.w75;
        this.state.w75 = this.state.w75 & ~this.state.w65;
        this.state.w75 = this.state.w45 | this.state.w75;
        this.state.w40 = this.state.w10 & ~this.state.w63;
        // Reads the incoming w77 before the XOR of w10 and w63 below replaces it.
        this.state.w40 = this.state.w77 ^ this.state.w40;
        this.state.w40 = this.state.w68 & ~this.state.w40;
        this.state.w77 = this.state.w10 ^ this.state.w63;
        this.state.w78 = this.state.w77 ^ this.state.w78;
        this.state.w57 = this.state.w78 ^ this.state.w57;
        this.state.w74 = this.state.w63 | this.state.w74;
        this.state.w74 = this.state.w79 ^ this.state.w74;
        this.state.w74 = this.state.w45 | this.state.w74;
        this.state.w74 = this.state.w76 ^ this.state.w74;
        // w80 acts as a selector, by OR or AND-NOT, on this term and on the w35, w49 and w89 terms
        // below.
        this.state.w74 = this.state.w80 | this.state.w74;
        this.state.w81 = this.state.w81 & ~this.state.w63;
        this.state.w81 = this.state.w11 ^ this.state.w81;
        this.state.w81 = this.state.w68 & ~this.state.w81;
        this.state.w81 = this.state.w48 ^ this.state.w81;
        this.state.w72 = this.state.w72 ^ this.state.w63;
        this.state.w41 = this.state.w72 ^ this.state.w41;
        this.state.w69 = this.state.w41 ^ this.state.w69;
        this.state.w74 = this.state.w69 ^ this.state.w74;
        // w82 gets the sum built from w41, w69 and w74. It is then ORed with w22 three times, into
        // w74, w69 and w41, and those equal copies later take different XORs with w53, w27 and
        // w88.
        this.state.w82 = this.state.w74 ^ this.state.w82;
        this.state.w74 = this.state.w82 | this.state.w22;
        this.state.w69 = this.state.w82 | this.state.w22;
        this.state.w41 = this.state.w82 | this.state.w22;
        this.state.w72 = this.state.w22 & ~this.state.w82;
        // w83 is flipped by w63 and then ANDed with w68 twice, feeding two different w48 sums,
        // before it is reused with w68 by OR.
        this.state.w83 = this.state.w83 ^ this.state.w63;
        this.state.w48 = this.state.w68 & this.state.w83;
        this.state.w48 = this.state.w35 ^ this.state.w48;
        this.state.w35 = this.state.w64 & ~this.state.w48;
        this.state.w35 = this.state.w48 ^ this.state.w35;
        // w84 gates terms here and below by AND-NOT or OR. These reads see its incoming value,
        // since w84 is updated only much later by the w136 sum.
        this.state.w35 = this.state.w35 & ~this.state.w84;
        this.state.w48 = this.state.w68 & this.state.w83;
        this.state.w48 = this.state.w77 ^ this.state.w48;
        this.state.w48 = this.state.w64 & this.state.w48;
        this.state.w48 = this.state.w81 ^ this.state.w48;
        this.state.w35 = this.state.w48 ^ this.state.w35;
        // w85 is fixed here and not reassigned in this method. It is a frequent operand in the
        // w143 and w29 blocks below.
        this.state.w85 = this.state.w35 ^ this.state.w85;
        this.state.w83 = this.state.w83 | this.state.w68;
        this.state.w83 = this.state.w64 & ~this.state.w83;
        this.state.w35 = this.state.w63 | this.state.w70;
        this.state.w35 = this.state.w35 & ~this.state.w45;
        this.state.w35 = this.state.w62 ^ this.state.w35;
        this.state.w35 = this.state.w35 & ~this.state.w80;
        this.state.w62 = this.state.w63 | this.state.w66;
        this.state.w62 = this.state.w10 ^ this.state.w62;
        this.state.w60 = this.state.w62 ^ this.state.w60;
        this.state.w53 = this.state.w60 ^ this.state.w53;
        this.state.w86 = this.state.w62 ^ this.state.w86;
        this.state.w86 = this.state.w64 & ~this.state.w86;
        this.state.w86 = this.state.w32 ^ this.state.w86;
        this.state.w32 = this.state.w63 | this.state.w70;
        this.state.w32 = this.state.w70 ^ this.state.w32;
        this.state.w49 = this.state.w32 ^ this.state.w49;
        this.state.w49 = this.state.w49 | this.state.w80;
        this.state.w32 = this.state.w63 | this.state.w10;
        this.state.w32 = this.state.w68 & ~this.state.w32;
        this.state.w32 = this.state.w67 ^ this.state.w32;
        this.state.w32 = this.state.w64 & ~this.state.w32;
        this.state.w32 = this.state.w11 ^ this.state.w32;
        this.state.w32 = this.state.w32 | this.state.w84;
        this.state.w32 = this.state.w57 ^ this.state.w32;
        // w87 is fixed here, and w42 is split by it at once into w42 & ~w87 (w32) and w87 ^ w42
        // (w57).
        this.state.w87 = this.state.w32 ^ this.state.w87;
        this.state.w32 = this.state.w42 & ~this.state.w87;
        this.state.w57 = this.state.w87 ^ this.state.w42;
        this.state.w67 = this.state.w68 & ~this.state.w63;
        this.state.w67 = this.state.w61 ^ this.state.w67;
        this.state.w83 = this.state.w67 ^ this.state.w83;
        this.state.w83 = this.state.w84 | this.state.w83;
        this.state.w83 = this.state.w53 ^ this.state.w83;
        // w88 is fixed here and not assigned again. The statements that follow build its
        // combinations with w82 and w22 by AND, AND-NOT, OR and XOR.
        this.state.w88 = this.state.w83 ^ this.state.w88;
        this.state.w83 = this.state.w88 & ~this.state.w82;
        this.state.w53 = this.state.w88 & ~this.state.w22;
        // Three copies of w53 & ~w82, which is w88 & ~w22 & ~w82. w61 and w62 later receive
        // different XORs.
        this.state.w67 = this.state.w53 & ~this.state.w82;
        this.state.w61 = this.state.w53 & ~this.state.w82;
        this.state.w62 = this.state.w53 & ~this.state.w82;
        // With the next statement this gives w82 & ~w88, the bits of w82 not in w88.
        this.state.w60 = this.state.w82 | this.state.w88;
        this.state.w60 = this.state.w88 ^ this.state.w60;
        this.state.w48 = this.state.w22 ^ this.state.w88;
        this.state.w81 = this.state.w48 & ~this.state.w82;
        this.state.w83 = this.state.w48 ^ this.state.w83;
        this.state.w77 = this.state.w48 & ~this.state.w82;
        // w48 was w22 ^ w88. After this and the next statement it is w22 ^ (w82 | (w22 ^ w88)),
        // and this happens only after w81, w83 and w77 have used the plain XOR.
        this.state.w48 = this.state.w82 | this.state.w48;
        this.state.w48 = this.state.w22 ^ this.state.w48;
        this.state.w41 = this.state.w88 ^ this.state.w41;
        this.state.w79 = this.state.w82 | this.state.w88;
        this.state.w79 = this.state.w53 ^ this.state.w79;
        this.state.w78 = this.state.w88 ^ this.state.w82;
        this.state.w37 = this.state.w88 & ~this.state.w82;
        this.state.w51 = this.state.w88 & ~this.state.w82;
        this.state.w44 = this.state.w22 | this.state.w88;
        this.state.w72 = this.state.w44 ^ this.state.w72;
        this.state.w55 = this.state.w82 | this.state.w44;
        this.state.w55 = this.state.w53 ^ this.state.w55;
        this.state.w62 = this.state.w44 ^ this.state.w62;
        this.state.w51 = this.state.w44 ^ this.state.w51;
        // w44 is w22 | w88, so this gives w22 & ~w88, the same value w27 receives a few statements
        // below.
        this.state.w53 = this.state.w44 & ~this.state.w88;
        this.state.w74 = this.state.w53 ^ this.state.w74;
        this.state.w53 = this.state.w82 | this.state.w44;
        this.state.w28 = this.state.w82 | this.state.w88;
        this.state.w27 = this.state.w22 & ~this.state.w88;
        this.state.w1 = this.state.w27 & ~this.state.w82;
        this.state.w1 = this.state.w22 ^ this.state.w1;
        this.state.w37 = this.state.w27 ^ this.state.w37;
        this.state.w18 = this.state.w27 & ~this.state.w82;
        this.state.w18 = this.state.w44 ^ this.state.w18;
        this.state.w77 = this.state.w27 ^ this.state.w77;
        // w27 first holds w22 & w88, which is XORed into w81, w69 and w61 and ORed with w82 for
        // w12. It is then rewritten as w88 & ~(w22 & w88) = w88 & ~w22.
        this.state.w27 = this.state.w22 & this.state.w88;
        this.state.w81 = this.state.w27 ^ this.state.w81;
        this.state.w69 = this.state.w27 ^ this.state.w69;
        this.state.w61 = this.state.w27 ^ this.state.w61;
        this.state.w12 = this.state.w82 | this.state.w27;
        this.state.w12 = this.state.w22 ^ this.state.w12;
        this.state.w27 = this.state.w88 & ~this.state.w27;
        // The XOR into w89 below reads its incoming value. w2 feeds both that w89 path and,
        // through w71, w38 and w49, the w90 sum.
        this.state.w2 = this.state.w70 & ~this.state.w63;
        this.state.w2 = this.state.w46 ^ this.state.w2;
        this.state.w89 = this.state.w2 ^ this.state.w89;
        this.state.w89 = this.state.w89 & ~this.state.w45;
        this.state.w89 = this.state.w30 ^ this.state.w89;
        this.state.w89 = this.state.w80 | this.state.w89;
        this.state.w71 = this.state.w2 ^ this.state.w71;
        this.state.w38 = this.state.w71 ^ this.state.w38;
        this.state.w49 = this.state.w38 ^ this.state.w49;
        this.state.w90 = this.state.w49 ^ this.state.w90;
        // w90 masks w88 and w56 by AND-NOT. The w88 part (w49) is later cleared out of w111 to
        // form the new w49.
        this.state.w49 = this.state.w88 & ~this.state.w90;
        this.state.w38 = this.state.w56 & ~this.state.w90;
        this.state.w73 = this.state.w73 & ~this.state.w63;
        this.state.w73 = this.state.w66 ^ this.state.w73;
        this.state.w40 = this.state.w73 ^ this.state.w40;
        this.state.w40 = this.state.w64 & this.state.w40;
        this.state.w40 = this.state.w34 ^ this.state.w40;
        this.state.w40 = this.state.w84 | this.state.w40;
        this.state.w40 = this.state.w86 ^ this.state.w40;
        // The incoming w91 is XORed into w40 to fix it. w43 and w31 then combine with w40 by OR
        // and AND-NOT, and these w86, w34 and w73 values are read again in the w29 block.
        this.state.w40 = this.state.w40 ^ this.state.w91;
        this.state.w86 = this.state.w43 | this.state.w40;
        this.state.w34 = this.state.w40 & ~this.state.w43;
        this.state.w73 = this.state.w31 | this.state.w40;
        // After three statements, w70 is w63 | (w70 & ~w65 & ~w63). The XOR with w63 acts as an OR
        // because the AND-NOT has just removed every w63 bit. For w70=1010, w65=0010 and w63=0101
        // the steps give 1010, 1000 and 1101.
        this.state.w70 = this.state.w70 & ~this.state.w63;
        this.state.w70 = this.state.w70 & ~this.state.w65;
        this.state.w70 = this.state.w63 ^ this.state.w70;
        this.state.w70 = this.state.w45 | this.state.w70;
        this.state.w70 = this.state.w92 ^ this.state.w70;
        this.state.w35 = this.state.w70 ^ this.state.w35;
        // w26 is fixed here. Its incoming value was read once at the very start (w24 = w25 & w26),
        // and the new value is ORed into several terms of the later w29 block, so this update must
        // sit between those reads.
        this.state.w26 = this.state.w35 ^ this.state.w26;
        this.state.w35 = this.state.w46 & ~this.state.w63;
        this.state.w35 = this.state.w64 ^ this.state.w35;
        this.state.w35 = this.state.w35 & ~this.state.w65;
        this.state.w35 = this.state.w76 ^ this.state.w35;
        this.state.w75 = this.state.w35 ^ this.state.w75;
        this.state.w89 = this.state.w75 ^ this.state.w89;
        // w93 gets the finished term and is then ORed with w6 into w89 and with w35 into w98.
        this.state.w93 = this.state.w89 ^ this.state.w93;
        this.state.w89 = this.state.w93 | this.state.w6;
        // w97 is built from the incoming w94, w95, w96 and w25 and masked by w3. From here, w97 is
        // combined with w99 in many terms of the next block.
        this.state.w94 = this.state.w94 & ~this.state.w25;
        this.state.w94 = this.state.w95 ^ this.state.w94;
        this.state.w94 = this.state.w3 & this.state.w94;
        this.state.w94 = this.state.w96 ^ this.state.w94;
        this.state.w97 = this.state.w94 ^ this.state.w97;
        // Reads the incoming w98, which is read once more by the AND-NOT with w97 further down
        // before w98 is overwritten.
        this.state.w94 = this.state.w98 ^ this.state.w97;
        // In this block, w97 & ~w99 is computed four times (into w96, w35 and twice into w66), and
        // w97 & w99 three times (into w94, w92 and w75). Each copy then follows its own path.
        this.state.w96 = this.state.w97 & ~this.state.w99;
        // Splits w54 by w96 into the AND part (w95) and the AND-NOT part (the new w96). The AND
        // must come first because the second statement overwrites w96.
        this.state.w95 = this.state.w54 & this.state.w96;
        this.state.w96 = this.state.w54 & ~this.state.w96;
        this.state.w96 = this.state.w100 ^ this.state.w96;
        this.state.w96 = this.state.w101 & this.state.w96;
        this.state.w75 = this.state.w97 & ~this.state.w102;
        this.state.w75 = this.state.w99 ^ this.state.w75;
        this.state.w75 = this.state.w54 & this.state.w75;
        this.state.w35 = this.state.w97 & ~this.state.w99;
        this.state.w35 = this.state.w102 ^ this.state.w35;
        this.state.w76 = this.state.w54 & this.state.w35;
        this.state.w76 = this.state.w94 ^ this.state.w76;
        this.state.w96 = this.state.w76 ^ this.state.w96;
        this.state.w76 = this.state.w54 | this.state.w35;
        this.state.w76 = this.state.w101 & this.state.w76;
        this.state.w94 = this.state.w97 & this.state.w99;
        this.state.w94 = this.state.w103 ^ this.state.w94;
        this.state.w70 = this.state.w54 & this.state.w94;
        this.state.w94 = this.state.w54 & this.state.w94;
        this.state.w92 = this.state.w97 & this.state.w99;
        this.state.w92 = this.state.w102 ^ this.state.w92;
        this.state.w92 = this.state.w54 & ~this.state.w92;
        this.state.w66 = this.state.w97 & ~this.state.w99;
        this.state.w66 = this.state.w103 ^ this.state.w66;
        this.state.w94 = this.state.w66 ^ this.state.w94;
        this.state.w94 = this.state.w101 & ~this.state.w94;
        this.state.w66 = this.state.w97 & ~this.state.w99;
        this.state.w66 = this.state.w100 ^ this.state.w66;
        this.state.w66 = this.state.w54 & this.state.w66;
        this.state.w66 = this.state.w101 & ~this.state.w66;
        // w103 is reused as w100 ^ w97. It is XORed into w75 before being masked by ~w54, so the
        // XOR sees the unmasked value.
        this.state.w103 = this.state.w100 ^ this.state.w97;
        this.state.w75 = this.state.w103 ^ this.state.w75;
        this.state.w103 = this.state.w103 & ~this.state.w54;
        // Reads the incoming w104 by AND-NOT with w97. The later w97 & ~w105 into w104 also reads
        // an incoming value, since w105 is first assigned only further down.
        this.state.w104 = this.state.w97 & ~this.state.w104;
        this.state.w104 = this.state.w100 ^ this.state.w104;
        this.state.w103 = this.state.w104 ^ this.state.w103;
        this.state.w103 = this.state.w101 & this.state.w103;
        this.state.w103 = this.state.w75 ^ this.state.w103;
        this.state.w103 = this.state.w52 | this.state.w103;
        this.state.w75 = this.state.w99 ^ this.state.w97;
        this.state.w75 = this.state.w54 & this.state.w75;
        this.state.w75 = this.state.w104 ^ this.state.w75;
        this.state.w104 = this.state.w97 & ~this.state.w105;
        this.state.w95 = this.state.w104 ^ this.state.w95;
        this.state.w94 = this.state.w95 ^ this.state.w94;
        this.state.w94 = this.state.w52 & this.state.w94;
        this.state.w98 = this.state.w97 & ~this.state.w98;
        this.state.w98 = this.state.w105 ^ this.state.w98;
        this.state.w106 = this.state.w98 ^ this.state.w106;
        this.state.w106 = this.state.w101 & ~this.state.w106;
        this.state.w106 = this.state.w52 & ~this.state.w106;
        this.state.w106 = this.state.w96 ^ this.state.w106;
        this.state.w107 = this.state.w106 ^ this.state.w107;
        this.state.w70 = this.state.w98 ^ this.state.w70;
        this.state.w70 = this.state.w101 & this.state.w70;
        this.state.w70 = this.state.w75 ^ this.state.w70;
        this.state.w70 = this.state.w52 & this.state.w70;
        this.state.w75 = this.state.w97 & this.state.w99;
        // w75 is w97 & w99 above, so this gives w99 & ~w97. For w97=1100 and w99=1010 that is 1000
        // ^ 1010 = 0010.
        this.state.w75 = this.state.w99 ^ this.state.w75;
        this.state.w75 = this.state.w54 & ~this.state.w75;
        this.state.w75 = this.state.w35 ^ this.state.w75;
        this.state.w66 = this.state.w75 ^ this.state.w66;
        this.state.w70 = this.state.w66 ^ this.state.w70;
        // w108 is fixed here, and the statements below build its combinations with w87, w42 and
        // w6. First, w70 is reused for w108 & ~w87.
        this.state.w108 = this.state.w70 ^ this.state.w108;
        this.state.w70 = this.state.w108 & ~this.state.w87;
        // w108 & ~(w108 & ~w87) keeps the w108 bits that are also in w87, the same value w95
        // receives below. XORing w42 then completes w75.
        this.state.w75 = this.state.w108 & ~this.state.w70;
        this.state.w75 = this.state.w75 ^ this.state.w42;
        // w6 | w108 here and w108 | (w6 & ~w108) below are equal, since that OR only adds the w6
        // bits missing from w108.
        this.state.w35 = this.state.w6 | this.state.w108;
        this.state.w98 = this.state.w93 | this.state.w35;
        this.state.w106 = this.state.w108 & ~this.state.w6;
        // w106 is w108 & ~w6, so this gives w108 & w6, the same value later stored in w175.
        this.state.w96 = this.state.w108 & ~this.state.w106;
        this.state.w105 = this.state.w42 & ~this.state.w108;
        this.state.w95 = this.state.w108 & this.state.w87;
        this.state.w105 = this.state.w95 ^ this.state.w105;
        this.state.w104 = this.state.w42 & this.state.w95;
        this.state.w100 = this.state.w6 ^ this.state.w108;
        this.state.w71 = this.state.w42 & this.state.w108;
        this.state.w71 = this.state.w70 ^ this.state.w71;
        this.state.w2 = this.state.w42 & this.state.w108;
        this.state.w2 = this.state.w95 ^ this.state.w2;
        this.state.w95 = this.state.w87 & ~this.state.w108;
        // w95 is w87 & ~w108 here, so the OR equals w87 | w108 before w42 is XORed in.
        this.state.w30 = this.state.w95 | this.state.w108;
        this.state.w30 = this.state.w30 ^ this.state.w42;
        this.state.w104 = this.state.w95 ^ this.state.w104;
        this.state.w19 = this.state.w42 & this.state.w108;
        this.state.w19 = this.state.w95 ^ this.state.w19;
        this.state.w95 = this.state.w42 & ~this.state.w108;
        this.state.w95 = this.state.w70 ^ this.state.w95;
        this.state.w7 = this.state.w42 & ~this.state.w108;
        this.state.w15 = this.state.w6 & ~this.state.w108;
        this.state.w14 = this.state.w108 | this.state.w15;
        // w4 is reused as w87 ^ w108 and combined with w42 twice. w4 ^ (w42 & ~w4) is w4 | w42 in
        // w9, and w4 ^ (w42 & w4) is w4 & ~w42 in w172. For w4=1100 and w42=1010 these are 1110
        // and 0100.
        this.state.w4 = this.state.w87 ^ this.state.w108;
        this.state.w9 = this.state.w42 & ~this.state.w4;
        this.state.w9 = this.state.w4 ^ this.state.w9;
        this.state.w172 = this.state.w42 & this.state.w4;
        this.state.w172 = this.state.w4 ^ this.state.w172;
        this.state.w7 = this.state.w4 ^ this.state.w7;
        this.state.w173 = this.state.w42 & this.state.w4;
        this.state.w173 = this.state.w108 ^ this.state.w173;
        this.state.w174 = this.state.w42 & this.state.w108;
        this.state.w174 = this.state.w87 ^ this.state.w174;
        this.state.w175 = this.state.w6 & this.state.w108;
        this.state.w103 = this.state.w66 ^ this.state.w103;
        this.state.w109 = this.state.w103 ^ this.state.w109;
        // Reads the incoming w110 by AND with w97 before the XOR with w99. w110 is rebuilt much
        // later from w46 and w52.
        this.state.w110 = this.state.w97 & this.state.w110;
        this.state.w110 = this.state.w99 ^ this.state.w110;
        this.state.w92 = this.state.w110 ^ this.state.w92;
        this.state.w76 = this.state.w92 ^ this.state.w76;
        this.state.w94 = this.state.w76 ^ this.state.w94;
        this.state.w111 = this.state.w94 ^ this.state.w111;
        // w49 was w88 & ~w90, so this clears those bits from w111.
        this.state.w49 = this.state.w111 & ~this.state.w49;
        // Reads the incoming w91 once more, having already XORed it into w40 above, before reusing
        // w91. The result, masked by ~w3 and XORed with w24, is folded into w114.
        this.state.w91 = this.state.w91 & this.state.w25;
        this.state.w91 = this.state.w112 ^ this.state.w91;
        this.state.w91 = this.state.w23 | this.state.w91;
        this.state.w113 = this.state.w91 ^ this.state.w113;
        this.state.w113 = this.state.w113 & ~this.state.w3;
        this.state.w113 = this.state.w24 ^ this.state.w113;
        this.state.w114 = this.state.w113 ^ this.state.w114;
        // Two identical copies of w116 | (w114 & ~w115) go into w24 and w113, and are later
        // combined with different words.
        this.state.w113 = this.state.w114 & ~this.state.w115;
        this.state.w24 = this.state.w116 | this.state.w113;
        this.state.w113 = this.state.w116 | this.state.w113;
        // Many terms in this block take w114 with a partner word, XOR a second partner, and gate
        // the result with w119 by AND or AND-NOT, some finally with w17 as well. They are then
        // folded into w134, w138 and later w141.
        this.state.w117 = this.state.w114 & this.state.w117;
        this.state.w117 = this.state.w118 ^ this.state.w117;
        this.state.w117 = this.state.w119 & ~this.state.w117;
        this.state.w120 = this.state.w114 & ~this.state.w120;
        this.state.w120 = this.state.w121 ^ this.state.w120;
        // With the next statement, w121 = w114 | w115, since w115 ^ (w114 & ~w115) adds the w114
        // bits outside w115. w116 then masks the result.
        this.state.w121 = this.state.w114 & ~this.state.w115;
        this.state.w121 = this.state.w115 ^ this.state.w121;
        this.state.w121 = this.state.w116 & this.state.w121;
        this.state.w122 = this.state.w114 & ~this.state.w122;
        this.state.w122 = this.state.w123 ^ this.state.w122;
        this.state.w122 = this.state.w119 & ~this.state.w122;
        this.state.w124 = this.state.w124 & ~this.state.w114;
        this.state.w123 = this.state.w114 & ~this.state.w116;
        this.state.w118 = this.state.w114 & this.state.w115;
        this.state.w91 = this.state.w114 & ~this.state.w125;
        this.state.w91 = this.state.w126 ^ this.state.w91;
        this.state.w23 = this.state.w114 & this.state.w127;
        this.state.w23 = this.state.w128 ^ this.state.w23;
        this.state.w23 = this.state.w119 & ~this.state.w23;
        this.state.w129 = this.state.w114 & ~this.state.w129;
        this.state.w129 = this.state.w130 ^ this.state.w129;
        this.state.w129 = this.state.w119 & ~this.state.w129;
        this.state.w129 = this.state.w120 ^ this.state.w129;
        // w115 ^ (w114 & w115) gives w115 & ~w114, which the AND-NOT with w116 below trims
        // further. For w114=1100 and w115=1010 the result is 0010 before the mask.
        this.state.w120 = this.state.w114 & this.state.w115;
        this.state.w120 = this.state.w115 ^ this.state.w120;
        this.state.w120 = this.state.w120 & ~this.state.w116;
        this.state.w130 = this.state.w131 | this.state.w114;
        this.state.w130 = this.state.w126 ^ this.state.w130;
        this.state.w23 = this.state.w130 ^ this.state.w23;
        this.state.w130 = this.state.w114 & this.state.w126;
        this.state.w130 = this.state.w132 ^ this.state.w130;
        this.state.w130 = this.state.w119 & this.state.w130;
        this.state.w130 = this.state.w133 ^ this.state.w130;
        // w17 gates the w130 term by AND-NOT just before the fold into w134. The same gate appears
        // for w127, w122 and w125 before their folds into w138, w141 and w143.
        this.state.w130 = this.state.w17 & ~this.state.w130;
        this.state.w130 = this.state.w129 ^ this.state.w130;
        this.state.w134 = this.state.w130 ^ this.state.w134;
        this.state.w135 = this.state.w114 & ~this.state.w135;
        this.state.w135 = this.state.w131 ^ this.state.w135;
        this.state.w135 = this.state.w119 & this.state.w135;
        this.state.w135 = this.state.w91 ^ this.state.w135;
        this.state.w136 = this.state.w114 & ~this.state.w136;
        this.state.w136 = this.state.w132 ^ this.state.w136;
        this.state.w117 = this.state.w136 ^ this.state.w117;
        this.state.w127 = this.state.w114 & this.state.w127;
        this.state.w127 = this.state.w137 ^ this.state.w127;
        this.state.w127 = this.state.w17 & ~this.state.w127;
        this.state.w127 = this.state.w117 ^ this.state.w127;
        this.state.w138 = this.state.w127 ^ this.state.w138;
        // w138 and w88 combine in several ways below. w137 = w138 ^ w88 is masked by ~w90 into
        // w136, w132 and w127, and these copies then diverge.
        this.state.w127 = this.state.w138 | this.state.w88;
        this.state.w117 = this.state.w138 & ~this.state.w90;
        this.state.w137 = this.state.w138 ^ this.state.w88;
        this.state.w136 = this.state.w137 & ~this.state.w90;
        this.state.w136 = this.state.w138 ^ this.state.w136;
        this.state.w136 = this.state.w111 & ~this.state.w136;
        this.state.w132 = this.state.w137 & ~this.state.w90;
        this.state.w132 = this.state.w127 ^ this.state.w132;
        this.state.w132 = this.state.w111 & ~this.state.w132;
        this.state.w127 = this.state.w137 & ~this.state.w90;
        this.state.w127 = this.state.w88 ^ this.state.w127;
        this.state.w49 = this.state.w127 ^ this.state.w49;
        this.state.w117 = this.state.w137 ^ this.state.w117;
        this.state.w117 = this.state.w111 & this.state.w117;
        // w90 | w137 is computed twice. The second copy is XORed with w137 to give w90 & ~w137,
        // which is then split by w111 into an AND part (w137) and an AND-NOT part (w127). The AND
        // must come first, since the split overwrites w127.
        this.state.w127 = this.state.w90 | this.state.w137;
        this.state.w127 = this.state.w138 ^ this.state.w127;
        this.state.w132 = this.state.w127 ^ this.state.w132;
        this.state.w127 = this.state.w90 | this.state.w137;
        this.state.w127 = this.state.w137 ^ this.state.w127;
        this.state.w137 = this.state.w127 & this.state.w111;
        this.state.w127 = this.state.w127 & ~this.state.w111;
        // w91 = w88 & ~w138, w128 = w88 & w138 and w117 = w138 & ~w88 together cover the three bit
        // combinations of the pair in which at least one bit is set.
        this.state.w91 = this.state.w88 & ~this.state.w138;
        this.state.w131 = this.state.w90 | this.state.w91;
        this.state.w130 = this.state.w111 & ~this.state.w91;
        this.state.w137 = this.state.w91 ^ this.state.w137;
        this.state.w137 = this.state.w36 | this.state.w137;
        this.state.w129 = this.state.w91 & ~this.state.w90;
        this.state.w133 = this.state.w90 | this.state.w138;
        this.state.w128 = this.state.w88 & this.state.w138;
        this.state.w133 = this.state.w128 ^ this.state.w133;
        this.state.w117 = this.state.w133 ^ this.state.w117;
        this.state.w137 = this.state.w117 ^ this.state.w137;
        this.state.w117 = this.state.w138 & ~this.state.w88;
        this.state.w133 = this.state.w117 & ~this.state.w90;
        this.state.w133 = this.state.w91 ^ this.state.w133;
        this.state.w130 = this.state.w133 ^ this.state.w130;
        this.state.w130 = this.state.w36 | this.state.w130;
        this.state.w130 = this.state.w132 ^ this.state.w130;
        // Splits w130 by w59 into w59 & ~w130 (w132) and w130 & ~w59 (w130). The first statement
        // must come first because the second overwrites w130.
        this.state.w132 = this.state.w59 & ~this.state.w130;
        this.state.w130 = this.state.w130 & ~this.state.w59;
        this.state.w133 = this.state.w111 & ~this.state.w117;
        this.state.w133 = this.state.w129 ^ this.state.w133;
        this.state.w133 = this.state.w133 & ~this.state.w36;
        this.state.w131 = this.state.w117 ^ this.state.w131;
        this.state.w136 = this.state.w131 ^ this.state.w136;
        this.state.w133 = this.state.w136 ^ this.state.w133;
        // w59 is combined with w133 by OR for the w139 sum and by AND for the new w133, and each
        // result is XORed with w137. The OR reads w133 before the AND overwrites it, and w133 then
        // takes w119 as its last XOR.
        this.state.w136 = this.state.w59 | this.state.w133;
        this.state.w136 = this.state.w137 ^ this.state.w136;
        this.state.w139 = this.state.w136 ^ this.state.w139;
        this.state.w133 = this.state.w133 & this.state.w59;
        this.state.w133 = this.state.w137 ^ this.state.w133;
        this.state.w133 = this.state.w133 ^ this.state.w119;
        this.state.w127 = this.state.w117 ^ this.state.w127;
        this.state.w127 = this.state.w36 | this.state.w127;
        // The same w127 sum is XORed into both w130 and w132, which then update w68 and w52.
        // Earlier statements read the incoming w68 and w52 as masks, while the new w52 is read in
        // the w46 split below, so these updates must sit between those reads.
        this.state.w127 = this.state.w49 ^ this.state.w127;
        this.state.w130 = this.state.w127 ^ this.state.w130;
        this.state.w68 = this.state.w130 ^ this.state.w68;
        this.state.w132 = this.state.w127 ^ this.state.w132;
        this.state.w52 = this.state.w132 ^ this.state.w52;
        // w126 is reused here only after its incoming value has been read by the w91 and w130
        // terms above.
        this.state.w126 = this.state.w114 & ~this.state.w126;
        this.state.w126 = this.state.w140 ^ this.state.w126;
        this.state.w122 = this.state.w126 ^ this.state.w122;
        this.state.w122 = this.state.w17 & ~this.state.w122;
        this.state.w122 = this.state.w135 ^ this.state.w122;
        this.state.w141 = this.state.w122 ^ this.state.w141;
        // w141 is fixed here and combined with w32, w90 and w56. w141 & ~w90 is stored in w135 and
        // w126, and w126 & w56 is then stored in both w140 and w126.
        this.state.w122 = this.state.w141 | this.state.w32;
        this.state.w135 = this.state.w141 & ~this.state.w90;
        this.state.w126 = this.state.w141 & ~this.state.w90;
        this.state.w140 = this.state.w126 & this.state.w56;
        this.state.w126 = this.state.w126 & this.state.w56;
        this.state.w132 = this.state.w56 | this.state.w141;
        this.state.w132 = this.state.w132 & ~this.state.w36;
        // Splits w56 by w90 | w141: the AND-NOT part goes into w130, then the AND part into w127,
        // which overwrites the OR it was built from.
        this.state.w127 = this.state.w90 | this.state.w141;
        this.state.w130 = this.state.w56 & ~this.state.w127;
        this.state.w127 = this.state.w56 & this.state.w127;
        // Builds the w143 sum from w114, the incoming w125 and w142, w124 and w23, gated by w119
        // and then w17. w143 is not assigned again and is the main operand of the block that
        // follows.
        this.state.w125 = this.state.w114 & this.state.w125;
        this.state.w125 = this.state.w142 ^ this.state.w125;
        this.state.w125 = this.state.w119 & ~this.state.w125;
        this.state.w125 = this.state.w124 ^ this.state.w125;
        this.state.w125 = this.state.w17 & ~this.state.w125;
        this.state.w125 = this.state.w23 ^ this.state.w125;
        this.state.w143 = this.state.w125 ^ this.state.w143;
        this.state.w125 = this.state.w143 & ~this.state.w85;
        this.state.w125 = this.state.w125 & ~this.state.w21;
        this.state.w23 = this.state.w143 | this.state.w109;
        this.state.w124 = this.state.w85 | this.state.w23;
        // (w85 | w23) ^ w23 is w85 & ~w23, with w23 here holding w143 | w109. The result is then
        // masked by w22.
        this.state.w124 = this.state.w23 ^ this.state.w124;
        this.state.w124 = this.state.w22 & this.state.w124;
        this.state.w142 = this.state.w23 & ~this.state.w85;
        this.state.w142 = this.state.w143 ^ this.state.w142;
        this.state.w49 = this.state.w22 & this.state.w142;
        this.state.w142 = this.state.w142 & ~this.state.w22;
        // w117 and w137 both start as w23 & ~w85 and diverge when w142 and w112 are XORed into
        // them.
        this.state.w117 = this.state.w23 & ~this.state.w85;
        this.state.w137 = this.state.w23 & ~this.state.w85;
        this.state.w136 = this.state.w23 & ~this.state.w109;
        this.state.w131 = this.state.w85 | this.state.w136;
        this.state.w131 = this.state.w143 ^ this.state.w131;
        this.state.w136 = this.state.w85 | this.state.w136;
        this.state.w136 = this.state.w136 | this.state.w22;
        this.state.w129 = this.state.w143 & ~this.state.w109;
        this.state.w91 = this.state.w129 & ~this.state.w85;
        this.state.w91 = this.state.w109 ^ this.state.w91;
        this.state.w129 = this.state.w129 & ~this.state.w85;
        this.state.w128 = this.state.w143 & ~this.state.w85;
        this.state.w112 = this.state.w143 ^ this.state.w109;
        this.state.w94 = this.state.w112 & ~this.state.w85;
        this.state.w76 = this.state.w22 | this.state.w94;
        this.state.w76 = this.state.w131 ^ this.state.w76;
        this.state.w94 = this.state.w94 & ~this.state.w22;
        this.state.w94 = this.state.w91 ^ this.state.w94;
        this.state.w137 = this.state.w112 ^ this.state.w137;
        this.state.w137 = this.state.w137 & ~this.state.w22;
        this.state.w137 = this.state.w131 ^ this.state.w137;
        this.state.w137 = this.state.w137 | this.state.w39;
        this.state.w142 = this.state.w112 ^ this.state.w142;
        this.state.w129 = this.state.w112 ^ this.state.w129;
        this.state.w91 = this.state.w22 & this.state.w129;
        this.state.w91 = this.state.w39 | this.state.w91;
        this.state.w91 = this.state.w76 ^ this.state.w91;
        this.state.w129 = this.state.w22 & ~this.state.w129;
        this.state.w129 = this.state.w131 ^ this.state.w129;
        this.state.w137 = this.state.w129 ^ this.state.w137;
        // w143 ^ (w143 & ~w85) is w143 & w85. For w143=1100 and w85=1010 this is 1100 ^ 0100 =
        // 1000.
        this.state.w129 = this.state.w143 & ~this.state.w85;
        this.state.w129 = this.state.w143 ^ this.state.w129;
        this.state.w131 = this.state.w129 & ~this.state.w22;
        this.state.w124 = this.state.w129 ^ this.state.w124;
        this.state.w76 = this.state.w85 | this.state.w143;
        this.state.w76 = this.state.w23 ^ this.state.w76;
        this.state.w76 = this.state.w76 | this.state.w22;
        this.state.w76 = this.state.w85 ^ this.state.w76;
        this.state.w76 = this.state.w39 | this.state.w76;
        this.state.w76 = this.state.w142 ^ this.state.w76;
        // w143 & w109 is held in w142 just long enough to form w109 & ~w143 in w23 (before the OR
        // with w85) and w142 ^ w85 in w92. w142 is then rewritten directly as w109 & ~w143.
        this.state.w142 = this.state.w143 & this.state.w109;
        this.state.w23 = this.state.w109 & ~this.state.w142;
        this.state.w23 = this.state.w85 | this.state.w23;
        this.state.w92 = this.state.w142 ^ this.state.w85;
        this.state.w49 = this.state.w92 ^ this.state.w49;
        this.state.w49 = this.state.w49 & ~this.state.w39;
        this.state.w131 = this.state.w142 ^ this.state.w131;
        this.state.w131 = this.state.w131 & ~this.state.w39;
        this.state.w142 = this.state.w109 & ~this.state.w143;
        this.state.w110 = this.state.w142 & ~this.state.w22;
        this.state.w110 = this.state.w129 ^ this.state.w110;
        this.state.w110 = this.state.w110 & ~this.state.w39;
        this.state.w110 = this.state.w124 ^ this.state.w110;
        this.state.w110 = this.state.w58 & ~this.state.w110;
        this.state.w124 = this.state.w142 & ~this.state.w85;
        this.state.w136 = this.state.w124 ^ this.state.w136;
        this.state.w136 = this.state.w58 & this.state.w136;
        this.state.w136 = this.state.w137 ^ this.state.w136;
        // The sum gated by w58 is folded into w84. Earlier reads of w84 as a mask used its
        // incoming value.
        this.state.w84 = this.state.w136 ^ this.state.w84;
        this.state.w23 = this.state.w142 ^ this.state.w23;
        this.state.w23 = this.state.w22 & ~this.state.w23;
        this.state.w23 = this.state.w112 ^ this.state.w23;
        this.state.w49 = this.state.w23 ^ this.state.w49;
        this.state.w110 = this.state.w49 ^ this.state.w110;
        // w46 is updated here, after its many reads as an operand above. The new value is split by
        // the new w52 into w46 & w52, w46 & ~w52 and, through w52 ^ (w46 & ~w52), w46 | w52.
        this.state.w46 = this.state.w110 ^ this.state.w46;
        this.state.w110 = this.state.w46 & this.state.w52;
        this.state.w49 = this.state.w46 & ~this.state.w52;
        this.state.w23 = this.state.w46 & ~this.state.w52;
        this.state.w23 = this.state.w52 ^ this.state.w23;
        this.state.w117 = this.state.w142 ^ this.state.w117;
        this.state.w117 = this.state.w117 & ~this.state.w22;
        this.state.w117 = this.state.w92 ^ this.state.w117;
        this.state.w131 = this.state.w117 ^ this.state.w131;
        this.state.w131 = this.state.w58 & ~this.state.w131;
        this.state.w131 = this.state.w76 ^ this.state.w131;
        // w144 receives its sum here and is split later by the updated w114.
        this.state.w144 = this.state.w131 ^ this.state.w144;
        this.state.w142 = this.state.w142 ^ this.state.w85;
        this.state.w142 = this.state.w22 & ~this.state.w142;
        this.state.w142 = this.state.w85 ^ this.state.w142;
        this.state.w142 = this.state.w142 | this.state.w39;
        this.state.w142 = this.state.w94 ^ this.state.w142;
        this.state.w142 = this.state.w58 & this.state.w142;
        this.state.w142 = this.state.w91 ^ this.state.w142;
        // The last sum of this block updates w99, which terms in the w97 block above read at its
        // incoming value.
        this.state.w99 = this.state.w142 ^ this.state.w99;
        // Reads the incoming w25 for the last time before reusing w25. The chain masks with the
        // incoming w3, which is itself reused as scratch a few statements below.
        this.state.w25 = this.state.w145 & ~this.state.w25;
        this.state.w25 = this.state.w146 ^ this.state.w25;
        this.state.w25 = this.state.w3 & ~this.state.w25;
        this.state.w25 = this.state.w147 ^ this.state.w25;
        this.state.w148 = this.state.w25 ^ this.state.w148;
        this.state.w118 = this.state.w148 ^ this.state.w118;
        this.state.w118 = this.state.w118 | this.state.w116;
        this.state.w25 = this.state.w114 & this.state.w148;
        // w147 = w115 & w148, so the next statement gives w148 & ~w115, the same value computed
        // directly into w76 further down.
        this.state.w147 = this.state.w115 & this.state.w148;
        this.state.w3 = this.state.w148 & ~this.state.w147;
        // With the next statement, w146 = w3 | w114, since w3 ^ (w114 & ~w3) adds the w114 bits
        // outside w3. w116 is then ORed in.
        this.state.w146 = this.state.w114 & ~this.state.w3;
        this.state.w146 = this.state.w3 ^ this.state.w146;
        this.state.w146 = this.state.w146 | this.state.w116;
        // w147 ^ (w114 & ~w147) is w147 | w114, which is then masked by ~w116 into w3.
        this.state.w3 = this.state.w114 & ~this.state.w147;
        this.state.w3 = this.state.w147 ^ this.state.w3;
        this.state.w3 = this.state.w3 & ~this.state.w116;
        this.state.w145 = this.state.w116 & ~this.state.w147;
        // w114 & ~w147 is stored twice, in w142 and w94, which later take different XORs with w131
        // and w25.
        this.state.w142 = this.state.w114 & ~this.state.w147;
        this.state.w91 = this.state.w116 & this.state.w147;
        this.state.w94 = this.state.w114 & ~this.state.w147;
        // Because w147 lies inside w148, this gives w148 & ~(w114 & w115), that is, w148 with the
        // bits common to w114 and w115 cleared.
        this.state.w131 = this.state.w114 & this.state.w147;
        this.state.w131 = this.state.w148 ^ this.state.w131;
        this.state.w113 = this.state.w131 ^ this.state.w113;
        this.state.w113 = this.state.w149 & this.state.w113;
        this.state.w3 = this.state.w131 ^ this.state.w3;
        this.state.w76 = this.state.w148 & ~this.state.w115;
        this.state.w117 = this.state.w114 & this.state.w76;
        this.state.w117 = this.state.w76 ^ this.state.w117;
        this.state.w145 = this.state.w117 ^ this.state.w145;
        this.state.w145 = this.state.w149 & ~this.state.w145;
        this.state.w117 = this.state.w117 & ~this.state.w116;
        this.state.w92 = this.state.w114 & this.state.w76;
        this.state.w92 = this.state.w115 ^ this.state.w92;
        this.state.w24 = this.state.w92 ^ this.state.w24;
        this.state.w24 = this.state.w149 & ~this.state.w24;
        this.state.w24 = this.state.w117 ^ this.state.w24;
        this.state.w24 = this.state.w119 & ~this.state.w24;
        this.state.w25 = this.state.w76 ^ this.state.w25;
        this.state.w118 = this.state.w25 ^ this.state.w118;
        this.state.w118 = this.state.w149 & ~this.state.w118;
        this.state.w25 = this.state.w114 & this.state.w76;
        this.state.w25 = this.state.w147 ^ this.state.w25;
        this.state.w91 = this.state.w25 ^ this.state.w91;
        this.state.w91 = this.state.w149 & ~this.state.w91;
        this.state.w91 = this.state.w3 ^ this.state.w91;
        this.state.w3 = this.state.w116 & ~this.state.w25;
        this.state.w3 = this.state.w131 ^ this.state.w3;
        this.state.w118 = this.state.w3 ^ this.state.w118;
        this.state.w118 = this.state.w119 & this.state.w118;
        this.state.w3 = this.state.w148 & ~this.state.w116;
        // w131 is reused as w115 ^ w148. The XOR with w114 into w117 reads it before w117 is
        // rebuilt as w114 & ~w131, a value also stored in w147.
        this.state.w131 = this.state.w115 ^ this.state.w148;
        this.state.w147 = this.state.w114 & ~this.state.w131;
        this.state.w117 = this.state.w131 ^ this.state.w114;
        this.state.w146 = this.state.w117 ^ this.state.w146;
        this.state.w117 = this.state.w114 & ~this.state.w131;
        this.state.w117 = this.state.w76 ^ this.state.w117;
        this.state.w117 = this.state.w117 ^ this.state.w116;
        this.state.w142 = this.state.w131 ^ this.state.w142;
        this.state.w120 = this.state.w142 ^ this.state.w120;
        this.state.w113 = this.state.w120 ^ this.state.w113;
        this.state.w113 = this.state.w119 & ~this.state.w113;
        this.state.w120 = this.state.w116 & ~this.state.w148;
        this.state.w120 = this.state.w25 ^ this.state.w120;
        this.state.w120 = this.state.w149 & this.state.w120;
        this.state.w25 = this.state.w148 | this.state.w115;
        this.state.w94 = this.state.w25 ^ this.state.w94;
        this.state.w3 = this.state.w94 ^ this.state.w3;
        this.state.w120 = this.state.w3 ^ this.state.w120;
        this.state.w118 = this.state.w120 ^ this.state.w118;
        // w29 receives the w118 sum here. Its incoming value was read earlier as a mask, and from
        // here the new w29 combines with w31, w85, w40 and w143.
        this.state.w29 = this.state.w118 ^ this.state.w29;
        // w29 ^ (w29 & ~w31) is w29 & w31, and w43 is then ORed in. For w29=1100 and w31=1010 this
        // gives 0100 after the AND-NOT and 1000 after the XOR.
        this.state.w118 = this.state.w29 & ~this.state.w31;
        this.state.w118 = this.state.w29 ^ this.state.w118;
        this.state.w118 = this.state.w43 | this.state.w118;
        // w120 = w29 ^ w85 serves three terms: w85 ^ (w143 & w120) in w3, w120 ^ w143 in w94, and
        // w21 | w120 in w142.
        this.state.w120 = this.state.w29 ^ this.state.w85;
        this.state.w3 = this.state.w143 & this.state.w120;
        this.state.w3 = this.state.w85 ^ this.state.w3;
        this.state.w94 = this.state.w120 ^ this.state.w143;
        this.state.w142 = this.state.w21 | this.state.w120;
        this.state.w131 = this.state.w143 & this.state.w120;
        this.state.w76 = this.state.w143 & this.state.w29;
        this.state.w92 = this.state.w85 | this.state.w29;
        this.state.w92 = this.state.w143 & ~this.state.w92;
        this.state.w92 = this.state.w92 & ~this.state.w21;
        // w112 = w29 & w85, and the next two statements give w112 & ~w143 in w136.
        this.state.w112 = this.state.w29 & this.state.w85;
        this.state.w136 = this.state.w143 & this.state.w112;
        this.state.w136 = this.state.w112 ^ this.state.w136;
        this.state.w142 = this.state.w136 ^ this.state.w142;
        this.state.w142 = this.state.w107 & ~this.state.w142;
        this.state.w142 = this.state.w26 | this.state.w142;
        this.state.w136 = this.state.w136 & ~this.state.w21;
        this.state.w137 = this.state.w21 | this.state.w112;
        this.state.w137 = this.state.w94 ^ this.state.w137;
        this.state.w112 = this.state.w112 & ~this.state.w21;
        this.state.w112 = this.state.w3 ^ this.state.w112;
        this.state.w112 = this.state.w107 & ~this.state.w112;
        // w94 is reused as w29 & ~w40 and compared with w31 in three ways: w94 ^ w31, w31 & ~w94
        // (via w94 ^ (w31 | w94)) and w94 & ~w31.
        this.state.w94 = this.state.w29 & ~this.state.w40;
        this.state.w124 = this.state.w94 ^ this.state.w31;
        this.state.w124 = this.state.w124 & ~this.state.w43;
        this.state.w129 = this.state.w31 | this.state.w94;
        this.state.w129 = this.state.w94 ^ this.state.w129;
        this.state.w124 = this.state.w129 ^ this.state.w124;
        this.state.w129 = this.state.w94 & ~this.state.w31;
        this.state.w103 = this.state.w40 | this.state.w94;
        this.state.w66 = this.state.w103 & ~this.state.w31;
        this.state.w150 = this.state.w103 ^ this.state.w31;
        this.state.w151 = this.state.w43 | this.state.w150;
        this.state.w151 = this.state.w66 ^ this.state.w151;
        this.state.w151 = this.state.w151 & ~this.state.w26;
        this.state.w103 = this.state.w103 & ~this.state.w31;
        // w152 and w154 both start as w29 & ~w31 and later take XORs with different values of
        // w160.
        this.state.w152 = this.state.w29 & ~this.state.w31;
        this.state.w153 = this.state.w31 | this.state.w29;
        this.state.w154 = this.state.w29 & ~this.state.w31;
        // w155 takes three values in turn: w85 & ~w29, then w85 & ~(w85 & ~w29) = w85 & w29, then
        // w143 & ~w29. Each value is read before the next overwrites it.
        this.state.w155 = this.state.w85 & ~this.state.w29;
        this.state.w92 = this.state.w155 ^ this.state.w92;
        this.state.w112 = this.state.w92 ^ this.state.w112;
        this.state.w112 = this.state.w112 & ~this.state.w26;
        this.state.w92 = this.state.w143 & this.state.w155;
        this.state.w92 = this.state.w92 & ~this.state.w21;
        this.state.w156 = this.state.w21 & this.state.w155;
        this.state.w155 = this.state.w85 & ~this.state.w155;
        this.state.w131 = this.state.w155 ^ this.state.w131;
        this.state.w157 = this.state.w143 & ~this.state.w155;
        this.state.w157 = this.state.w120 ^ this.state.w157;
        this.state.w157 = this.state.w21 | this.state.w157;
        this.state.w76 = this.state.w155 ^ this.state.w76;
        this.state.w155 = this.state.w143 & ~this.state.w29;
        this.state.w136 = this.state.w155 ^ this.state.w136;
        this.state.w136 = this.state.w107 & ~this.state.w136;
        this.state.w136 = this.state.w137 ^ this.state.w136;
        this.state.w112 = this.state.w136 ^ this.state.w112;
        // w116 is XORed into w112 as its last step. w112 is then combined with w133 to give w112 &
        // ~w133, w133 & ~w112 (via w133 ^ (w112 & w133)), w112 & w133 in w155 and w159, and w112 |
        // w133 (via w133 ^ (w112 & ~w133)).
        this.state.w112 = this.state.w112 ^ this.state.w116;
        this.state.w136 = this.state.w112 & ~this.state.w133;
        this.state.w137 = this.state.w112 & this.state.w133;
        this.state.w137 = this.state.w133 ^ this.state.w137;
        this.state.w155 = this.state.w112 & this.state.w133;
        this.state.w158 = this.state.w112 & ~this.state.w133;
        this.state.w158 = this.state.w133 ^ this.state.w158;
        this.state.w159 = this.state.w112 & this.state.w133;
        // w160 holds three values in turn: w29 ^ w40, then w40 & ~w29, then w40 & ~(w40 & ~w29) =
        // w40 & w29. The reads between these assignments see the value just set.
        this.state.w160 = this.state.w29 ^ this.state.w40;
        this.state.w154 = this.state.w160 ^ this.state.w154;
        this.state.w161 = this.state.w154 & ~this.state.w43;
        this.state.w161 = this.state.w26 | this.state.w161;
        this.state.w160 = this.state.w160 ^ this.state.w31;
        this.state.w34 = this.state.w160 ^ this.state.w34;
        this.state.w160 = this.state.w40 & ~this.state.w29;
        this.state.w162 = this.state.w31 | this.state.w160;
        this.state.w86 = this.state.w162 ^ this.state.w86;
        this.state.w162 = this.state.w86 & ~this.state.w26;
        this.state.w162 = this.state.w86 ^ this.state.w162;
        this.state.w162 = this.state.w6 & ~this.state.w162;
        this.state.w152 = this.state.w160 ^ this.state.w152;
        this.state.w118 = this.state.w152 ^ this.state.w118;
        this.state.w118 = this.state.w26 | this.state.w118;
        this.state.w118 = this.state.w34 ^ this.state.w118;
        this.state.w162 = this.state.w118 ^ this.state.w162;
        // w33 is updated with the w162 sum. Its incoming value was read at the start of the method
        // as a gate, so those reads had to come first.
        this.state.w33 = this.state.w162 ^ this.state.w33;
        this.state.w152 = this.state.w43 & ~this.state.w152;
        this.state.w152 = this.state.w26 | this.state.w152;
        this.state.w103 = this.state.w160 ^ this.state.w103;
        this.state.w162 = this.state.w160 ^ this.state.w31;
        this.state.w162 = this.state.w43 & ~this.state.w162;
        this.state.w162 = this.state.w154 ^ this.state.w162;
        this.state.w152 = this.state.w162 ^ this.state.w152;
        this.state.w129 = this.state.w160 ^ this.state.w129;
        this.state.w5 = this.state.w129 ^ this.state.w5;
        this.state.w161 = this.state.w5 ^ this.state.w161;
        this.state.w160 = this.state.w40 & ~this.state.w160;
        this.state.w73 = this.state.w160 ^ this.state.w73;
        this.state.w73 = this.state.w43 & this.state.w73;
        this.state.w73 = this.state.w66 ^ this.state.w73;
        this.state.w151 = this.state.w73 ^ this.state.w151;
        this.state.w151 = this.state.w151 & ~this.state.w6;
        this.state.w151 = this.state.w152 ^ this.state.w151;
        // w114 is updated here with the w151 sum. Reads above used the earlier w114, and from here
        // the new w114 is split against w133, w112 and w144.
        this.state.w114 = this.state.w151 ^ this.state.w114;
        this.state.w151 = this.state.w133 & ~this.state.w114;
        this.state.w155 = this.state.w151 ^ this.state.w155;
        // w151 is reused as w114 ^ w133 and ANDed with w112 three times, into w73, w66 and w5, and
        // each copy later takes a different XOR.
        this.state.w151 = this.state.w114 ^ this.state.w133;
        this.state.w73 = this.state.w112 & this.state.w151;
        this.state.w73 = this.state.w114 ^ this.state.w73;
        this.state.w66 = this.state.w112 & this.state.w151;
        this.state.w66 = this.state.w133 ^ this.state.w66;
        this.state.w5 = this.state.w112 & this.state.w151;
        this.state.w129 = this.state.w144 & ~this.state.w114;
        // w162 = w114 & w133, so w133 & ~w162 below is w133 & ~w114.
        this.state.w162 = this.state.w114 & this.state.w133;
        this.state.w154 = this.state.w112 & ~this.state.w162;
        this.state.w118 = this.state.w133 & ~this.state.w162;
        this.state.w118 = this.state.w112 & ~this.state.w118;
        this.state.w34 = this.state.w144 & this.state.w114;
        // w86 = w114 | w133, so w86 & ~w133 below reduces to w114 & ~w133, the value also computed
        // directly into w169.
        this.state.w86 = this.state.w114 | this.state.w133;
        this.state.w163 = this.state.w112 & this.state.w86;
        this.state.w163 = this.state.w151 ^ this.state.w163;
        this.state.w159 = this.state.w86 ^ this.state.w159;
        this.state.w164 = this.state.w112 & ~this.state.w86;
        this.state.w165 = this.state.w112 & this.state.w86;
        this.state.w165 = this.state.w133 ^ this.state.w165;
        this.state.w166 = this.state.w86 ^ this.state.w112;
        this.state.w154 = this.state.w86 ^ this.state.w154;
        this.state.w167 = this.state.w86 & ~this.state.w133;
        this.state.w167 = this.state.w112 & ~this.state.w167;
        this.state.w168 = this.state.w112 & ~this.state.w86;
        this.state.w168 = this.state.w114 ^ this.state.w168;
        this.state.w169 = this.state.w114 & ~this.state.w133;
        this.state.w5 = this.state.w169 ^ this.state.w5;
        this.state.w170 = this.state.w112 & this.state.w169;
        this.state.w118 = this.state.w169 ^ this.state.w118;
        this.state.w169 = this.state.w112 & this.state.w169;
        this.state.w169 = this.state.w86 ^ this.state.w169;
        this.state.w153 = this.state.w160 ^ this.state.w153;
        this.state.w160 = this.state.w153 & ~this.state.w43;
        this.state.w160 = this.state.w103 ^ this.state.w160;
        this.state.w160 = this.state.w26 | this.state.w160;
        this.state.w153 = this.state.w153 & ~this.state.w43;
        this.state.w153 = this.state.w31 ^ this.state.w153;
        this.state.w153 = this.state.w26 | this.state.w153;
        this.state.w153 = this.state.w124 ^ this.state.w153;
        this.state.w153 = this.state.w6 & this.state.w153;
        this.state.w153 = this.state.w161 ^ this.state.w153;
        // Folds the w153 sum into w8, which the opening statements of the method wrote and read.
        // This late update must not move above those reads.
        this.state.w8 = this.state.w153 ^ this.state.w8;
        // w153 is reused as w29 & ~w85. w153 ^ (w143 & w153) gives w153 & ~w143 in w161, and w153
        // ^ (w143 & ~w153) gives w153 | w143 in w76 further down.
        this.state.w153 = this.state.w29 & ~this.state.w85;
        this.state.w161 = this.state.w143 & this.state.w153;
        this.state.w161 = this.state.w153 ^ this.state.w161;
        this.state.w124 = this.state.w107 & ~this.state.w161;
        this.state.w103 = this.state.w21 | this.state.w153;
        this.state.w103 = this.state.w76 ^ this.state.w103;
        this.state.w103 = this.state.w107 & this.state.w103;
        this.state.w103 = this.state.w161 ^ this.state.w103;
        this.state.w103 = this.state.w26 | this.state.w103;
        this.state.w161 = this.state.w143 & ~this.state.w153;
        this.state.w76 = this.state.w85 | this.state.w153;
        this.state.w171 = this.state.w76 ^ this.state.w143;
        this.state.w92 = this.state.w171 ^ this.state.w92;
        this.state.w92 = this.state.w107 & this.state.w92;
        this.state.w161 = this.state.w76 ^ this.state.w161;
        this.state.w161 = this.state.w161 & ~this.state.w21;
        this.state.w161 = this.state.w131 ^ this.state.w161;
        this.state.w125 = this.state.w76 ^ this.state.w125;
        this.state.w76 = this.state.w143 & ~this.state.w153;
        this.state.w76 = this.state.w153 ^ this.state.w76;
        this.state.w76 = this.state.w76 & this.state.w21;
        this.state.w76 = this.state.w120 ^ this.state.w76;
        this.state.w124 = this.state.w76 ^ this.state.w124;
        this.state.w103 = this.state.w124 ^ this.state.w103;
        // w65 is updated with the w124 sum. Its earlier reads as a mask in the w63 and w70 terms
        // saw the incoming value.
        this.state.w65 = this.state.w103 ^ this.state.w65;
        // The final statements rebuild w103 as w150 ^ (w43 | (w94 ^ (w29 & ~w31))). Here w94 is
        // still w29 & ~w40, and w150 is the (w40 | w94) ^ w31 formed above.
        this.state.w103 = this.state.w29 & ~this.state.w31;
        this.state.w103 = this.state.w94 ^ this.state.w103;
        this.state.w103 = this.state.w43 | this.state.w103;
        this.state.w103 = this.state.w150 ^ this.state.w103;
    }
}
