/*
 * Applies a fixed Boolean network to the words of a shared state object and overwrites those words
 * in place. The network is built from AND, OR, XOR and AND-with-complement, so each bit position
 * is computed independently of the others. The constructor only stores a reference to the state,
 * and each call to process reads the current field values and leaves its results in the same
 * fields. Nothing is returned. Whatever reads the state next sees the updated words, and a second
 * call starts from the output of the first. The network has no branches or loops, so the same
 * steps run for every value.
 */
package unnamed;

/**
 * Implements the block-transform interface by passing all work to the shared state. It keeps no
 * data besides that reference, so two instances built on one state object act on the same words.
 */
final class BitsliceRound implements BlockTransform
{
	/**
	 * Mutable state whose fields are both the inputs and the outputs of process. Every call
	 * changes it, so a result depends on how many calls have already run on this object.
	 */
	private final CipherState state;

	/**
	 * Stores the given object as it is, with no check. A null argument is accepted here and
	 * surfaces as a NullPointerException at the first field access inside process.
	 */
	BitsliceRound(CipherState state)
	{
		this.state = state;
	}

	/**
	 * Runs the whole network once as a single straight-line sequence. Many fields serve as scratch
	 * values and are overwritten several times, so each statement reads whatever the statements
	 * before it left. Moving a line up or down changes which value it sees and therefore the final
	 * state. Each XOR-accumulate into a long-lived field keeps that field's previous contents
	 * combined with the new term.
	 */
	@Override
	public final void process(byte[] input, byte[] output)
	{
		// One bitsliced round that updates the state words in place; input and output are not read here.
		state.slice162 = state.slice48 ^ state.slice162;
		state.slice30 = state.slice162 ^ state.slice30;
		// slice162 and slice67 start out equal (slice30 AND slice46), and so do slice101 and
		// slice131 (slice30 AND NOT slice46). Each copy is later combined with different terms, so
		// they must stay separate fields. For slice30=1 and slice46=0, the first pair is 0 and the
		// second pair is 1.
		state.slice162 = state.slice30 & state.slice46;
		state.slice67 = state.slice30 & state.slice46;
		state.slice101 = state.slice30 & ~state.slice46;
		state.slice131 = state.slice30 & ~state.slice46;
		// slice111 = slice96 AND slice115 has two later uses. It is folded into slice146, and it
		// is then masked and combined into a new slice111, so both steps must follow this line.
		state.slice111 = state.slice96 & state.slice115;
		// Builds one expression in slice104 step by step: ((slice111 AND slice134) XOR slice102)
		// AND NOT slice9, then XOR slice116, OR slice63, XOR slice48. Here slice48 still holds its
		// value on entry, because the first statement only read it.
		state.slice104 = state.slice111 & state.slice134;
		state.slice104 = state.slice102 ^ state.slice104;
		state.slice104 &= ~state.slice9;
		state.slice104 = state.slice116 ^ state.slice104;
		state.slice104 = state.slice63 | state.slice104;
		state.slice104 = state.slice48 ^ state.slice104;
		// Folds the expression into slice26 by XOR. The updated slice26 is the input for the group
		// of terms below.
		state.slice26 = state.slice104 ^ state.slice26;
		// Derives a family of terms from the new slice26 and slice4 that later steps combine with
		// slice50 and slice34. slice143 = slice4 OR (slice26 AND NOT slice4), which equals slice4
		// OR slice26. For slice4=0 and slice26=1, this gives slice125=1, slice143=1 and slice80=0.
		state.slice104 = state.slice26 & state.slice4;
		state.slice48 = state.slice26 ^ state.slice4;
		state.slice116 = state.slice34 | state.slice48;
		state.slice102 = state.slice4 | state.slice26;
		state.slice125 = state.slice26 & ~state.slice4;
		state.slice143 = state.slice4 | state.slice125;
		state.slice80 = state.slice4 & ~state.slice26;
		state.slice161 = state.slice34 | state.slice80;
		// slice4 AND NOT (slice4 AND NOT slice26) reduces to slice4 AND slice26, so slice58 starts
		// equal to slice104. slice58 is later widened with slice50, and slice104 is rebuilt.
		state.slice58 = state.slice4 & ~state.slice80;
		state.slice126 = state.slice34 | state.slice58;
		// A chain of XOR folds: slice146, then slice148, then slice106 each absorb the one before.
		// A change in slice111 therefore reaches all three.
		state.slice146 = state.slice111 ^ state.slice146;
		state.slice148 = state.slice146 ^ state.slice148;
		state.slice106 = state.slice148 ^ state.slice106;
		// slice111 is reused here. It becomes (slice96 AND slice115 AND NOT slice89) XOR slice11,
		// and this read of slice11 must come before slice11 is replaced on the next statement.
		state.slice111 &= ~state.slice89;
		state.slice111 = state.slice11 ^ state.slice111;
		// The new slice11 is pushed through another XOR chain into slice97, slice64 and slice12,
		// in that order.
		state.slice11 = state.slice134 & ~state.slice111;
		state.slice11 = state.slice157 ^ state.slice11;
		state.slice97 = state.slice11 ^ state.slice97;
		state.slice64 = state.slice97 ^ state.slice64;
		state.slice12 = state.slice64 ^ state.slice12;
		// slice151 = ((slice111 XOR slice151) OR slice63) XOR slice106. It uses the slice106 just
		// updated above, and the result is folded into slice40.
		state.slice151 = state.slice111 ^ state.slice151;
		state.slice151 = state.slice63 | state.slice151;
		state.slice151 = state.slice106 ^ state.slice151;
		state.slice40 = state.slice151 ^ state.slice40;
		// Now that slice40 is updated, slice151 and slice106 both become slice135 AND slice40,
		// while slice111 and slice64 both become slice135 AND NOT slice40. For example, slice135=1
		// and slice40=0 gives 0 for the first pair and 1 for the second.
		state.slice151 = state.slice135 & state.slice40;
		state.slice106 = state.slice135 & state.slice40;
		state.slice111 = state.slice135 & ~state.slice40;
		state.slice64 = state.slice135 & ~state.slice40;
		state.slice153 = state.slice73 ^ state.slice153;
		state.slice27 = state.slice153 ^ state.slice27;
		// Together these two statements leave slice6 as old slice6 AND NOT slice44: OR-ing slice44
		// in and then XOR-ing it out clears exactly the bits set in slice44. For slice6=1 and
		// slice44=1, the steps give 1 then 0. For slice6=1 and slice44=0, they give 1 then 1.
		state.slice6 |= state.slice44;
		state.slice6 = state.slice44 ^ state.slice6;
		// Updates slice88 and then slice152, masks slice152 with NOT slice36, adds slice27, and
		// folds the result into slice23. That slice23 drives the large group of terms that
		// follows.
		state.slice88 = state.slice6 ^ state.slice88;
		state.slice152 = state.slice88 ^ state.slice152;
		state.slice152 &= ~state.slice36;
		state.slice152 = state.slice27 ^ state.slice152;
		state.slice23 = state.slice152 ^ state.slice23;
		state.slice152 = state.slice23 & state.slice114;
		state.slice152 = state.slice31 ^ state.slice152;
		// slice27 = (slice23 AND slice61) XOR slice61, which equals slice61 AND NOT slice23. With
		// slice61=1, the result is 1 when slice23=0 and 0 when slice23=1.
		state.slice27 = state.slice23 & state.slice61;
		state.slice27 = state.slice61 ^ state.slice27;
		state.slice27 &= ~state.slice7;
		state.slice27 = state.slice103 ^ state.slice27;
		state.slice27 = state.slice15 | state.slice27;
		state.slice88 = state.slice23 & state.slice103;
		state.slice88 = state.slice164 ^ state.slice88;
		// Same pattern as for slice27: slice153 becomes slice109 AND NOT slice23, then takes
		// slice7 by XOR before being folded into slice27.
		state.slice153 = state.slice23 & state.slice109;
		state.slice153 = state.slice109 ^ state.slice153;
		state.slice153 ^= state.slice7;
		state.slice27 = state.slice153 ^ state.slice27;
		// slice153 is reused again as scratch. The value (slice23 AND NOT slice103) XOR slice72
		// XOR slice7 feeds slice139. The next pair then rebuilds slice153 from slice31, and that
		// value stays untouched until it is combined into slice69 further down.
		state.slice153 = state.slice23 & ~state.slice103;
		state.slice153 = state.slice72 ^ state.slice153;
		state.slice153 ^= state.slice7;
		state.slice139 = state.slice153 ^ state.slice139;
		state.slice153 = state.slice23 & ~state.slice31;
		state.slice153 = state.slice103 ^ state.slice153;
		state.slice73 = state.slice23 & ~state.slice61;
		state.slice73 = state.slice164 ^ state.slice73;
		// slice97 is built as ((slice23 AND NOT slice72) XOR slice28) AND slice7, then XOR
		// slice114, and is folded into slice137, which is then OR-ed with slice39. slice72,
		// slice28 and slice114 are all overwritten a little further down, so they must be read
		// here first.
		state.slice97 = state.slice23 & ~state.slice72;
		state.slice97 = state.slice28 ^ state.slice97;
		state.slice97 = state.slice7 & state.slice97;
		state.slice97 = state.slice114 ^ state.slice97;
		state.slice137 = state.slice97 ^ state.slice137;
		state.slice137 |= state.slice39;
		// A second slice97 value, (slice23 AND slice61) XOR slice72, is masked by NOT slice7 and
		// XOR-ed with the slice88 built from slice23 and slice103 above. It flows into slice81,
		// which is masked by NOT slice39 and XOR-ed with slice139 before being folded into
		// slice122.
		state.slice97 = state.slice23 & state.slice61;
		state.slice97 = state.slice72 ^ state.slice97;
		state.slice97 &= ~state.slice7;
		state.slice97 = state.slice88 ^ state.slice97;
		state.slice81 = state.slice97 ^ state.slice81;
		state.slice81 &= ~state.slice39;
		state.slice81 = state.slice139 ^ state.slice81;
		// slice122 receives the fold. The terms that follow derive from the new slice122 together
		// with slice56, slice108, slice18 and slice20. Several of them are read much later, once
		// slice36 has changed.
		state.slice122 = state.slice81 ^ state.slice122;
		state.slice81 = state.slice56 & ~state.slice122;
		state.slice139 = state.slice108 & ~state.slice122;
		// slice97 and slice88 both take slice56 AND slice139 and then diverge: slice88 later
		// absorbs slice11, and slice97 absorbs slice100. Here slice139 is slice108 AND NOT
		// slice122 from the statement above.
		state.slice97 = state.slice56 & state.slice139;
		state.slice88 = state.slice56 & state.slice139;
		state.slice72 = state.slice18 & ~state.slice122;
		state.slice114 = state.slice122 & ~state.slice108;
		state.slice120 = state.slice114 ^ state.slice120;
		state.slice114 = state.slice56 & state.slice114;
		state.slice114 = state.slice108 ^ state.slice114;
		state.slice28 = state.slice122 & state.slice20;
		// slice11 now holds slice122 XOR slice108 and is the base of slice157, slice148, slice146,
		// slice118 and slice74. It is overwritten with slice122 AND slice18 further down, so those
		// reads must stay above that point.
		state.slice11 = state.slice122 ^ state.slice108;
		state.slice157 = state.slice11 ^ state.slice56;
		state.slice148 = state.slice56 & state.slice11;
		state.slice148 = state.slice122 ^ state.slice148;
		state.slice88 = state.slice11 ^ state.slice88;
		state.slice146 = state.slice56 & state.slice11;
		state.slice146 = state.slice11 ^ state.slice146;
		state.slice118 = state.slice56 & ~state.slice11;
		state.slice117 = state.slice56 & state.slice122;
		state.slice117 = state.slice139 ^ state.slice117;
		state.slice139 = state.slice56 & state.slice122;
		state.slice139 = state.slice11 ^ state.slice139;
		state.slice100 = state.slice108 | state.slice122;
		state.slice118 = state.slice100 ^ state.slice118;
		state.slice97 = state.slice100 ^ state.slice97;
		// slice100 is slice108 OR slice122, so slice100 AND NOT slice108 equals slice122 AND NOT
		// slice108. slice74 then becomes slice11 XOR (slice56 AND NOT that value).
		state.slice74 = state.slice100 & ~state.slice108;
		state.slice74 = state.slice56 & ~state.slice74;
		state.slice74 = state.slice11 ^ state.slice74;
		state.slice11 = state.slice122 & state.slice18;
		state.slice94 = state.slice56 & state.slice122;
		state.slice66 = state.slice122 & state.slice108;
		// slice87 = (slice56 AND NOT slice66) XOR slice66, which works out to slice56 OR slice66.
		// If slice66=1, the first part is 0 and the XOR gives 1. If slice66=0, the result is
		// slice56.
		state.slice87 = state.slice56 & ~state.slice66;
		state.slice87 = state.slice66 ^ state.slice87;
		// slice128 = slice108 AND NOT (slice122 AND slice108), that is, slice108 AND NOT slice122.
		// slice81 then combines it with the slice56 AND NOT slice122 computed earlier.
		state.slice128 = state.slice108 & ~state.slice66;
		state.slice81 = state.slice128 ^ state.slice81;
		state.slice95 = state.slice56 & state.slice66;
		state.slice25 = state.slice56 & state.slice66;
		state.slice25 = state.slice122 ^ state.slice25;
		state.slice76 = state.slice23 & ~state.slice109;
		state.slice76 = state.slice103 ^ state.slice76;
		// slice164 absorbs slice23. The next statements read it twice, each time OR slice7, before
		// it is masked by NOT slice7, so the masking must come after both reads.
		state.slice164 ^= state.slice23;
		state.slice69 = state.slice164 | state.slice7;
		state.slice69 = state.slice152 ^ state.slice69;
		state.slice152 = state.slice164 | state.slice7;
		state.slice152 = state.slice76 ^ state.slice152;
		state.slice152 = state.slice15 | state.slice152;
		state.slice164 &= ~state.slice7;
		state.slice164 = state.slice73 ^ state.slice164;
		state.slice164 = state.slice15 | state.slice164;
		state.slice164 = state.slice69 ^ state.slice164;
		state.slice69 = state.slice23 & ~state.slice103;
		state.slice69 = state.slice109 ^ state.slice69;
		state.slice69 &= ~state.slice7;
		state.slice69 = state.slice153 ^ state.slice69;
		state.slice152 = state.slice69 ^ state.slice152;
		state.slice152 &= ~state.slice39;
		state.slice152 = state.slice164 ^ state.slice152;
		// Folds into slice54. slice152 and slice164 are then reused to hold slice54 OR slice30 and
		// slice54 AND NOT slice46. Both values are left untouched until after slice38 is updated
		// much further down.
		state.slice54 = state.slice152 ^ state.slice54;
		state.slice152 = state.slice54 | state.slice30;
		state.slice164 = state.slice54 & ~state.slice46;
		// slice69 = ((slice23 AND NOT slice103) AND NOT slice7) XOR slice73, where slice73 is the
		// value built from slice23, slice61 and the entry slice164. It passes through slice141 and
		// slice137 into slice50.
		state.slice69 = state.slice23 & ~state.slice103;
		state.slice69 &= ~state.slice7;
		state.slice69 = state.slice73 ^ state.slice69;
		state.slice141 = state.slice69 ^ state.slice141;
		state.slice137 = state.slice141 ^ state.slice137;
		// Folds into slice50. The next group combines slice50 with the slice26 and slice4 terms
		// computed at the start, together with slice34.
		state.slice50 = state.slice137 ^ state.slice50;
		state.slice137 = state.slice50 | state.slice26;
		state.slice137 = state.slice143 ^ state.slice137;
		state.slice141 = state.slice34 & ~state.slice137;
		// slice141 must read slice137 first, because this statement clears the slice34 bits of
		// slice137 in place.
		state.slice137 &= ~state.slice34;
		state.slice69 = state.slice125 & ~state.slice50;
		state.slice69 = state.slice104 ^ state.slice69;
		state.slice69 &= ~state.slice34;
		state.slice69 = state.slice50 ^ state.slice69;
		state.slice73 = state.slice50 | state.slice102;
		state.slice73 = state.slice58 ^ state.slice73;
		state.slice73 = state.slice34 & state.slice73;
		// slice153 = (slice4 AND NOT slice50) XOR slice4, which equals slice4 AND slice50. With
		// slice4=1 and slice50=1, this is 0 XOR 1 = 1. With slice50=0, it is 1 XOR 1 = 0.
		state.slice153 = state.slice4 & ~state.slice50;
		state.slice153 = state.slice4 ^ state.slice153;
		state.slice116 = state.slice153 ^ state.slice116;
		// The second slice153 is (slice4 AND NOT slice50) XOR slice48, where slice48 still holds
		// slice26 XOR slice4. The same value is added to both slice126 and slice73.
		state.slice153 = state.slice4 & ~state.slice50;
		state.slice153 = state.slice48 ^ state.slice153;
		state.slice126 = state.slice153 ^ state.slice126;
		state.slice73 = state.slice153 ^ state.slice73;
		state.slice153 = state.slice50 | state.slice48;
		state.slice153 = state.slice102 ^ state.slice153;
		state.slice153 &= ~state.slice34;
		state.slice109 = state.slice50 | state.slice58;
		state.slice109 = state.slice48 ^ state.slice109;
		state.slice76 = state.slice50 | state.slice125;
		state.slice76 = state.slice48 ^ state.slice76;
		state.slice77 = state.slice125 & ~state.slice50;
		state.slice77 = state.slice26 ^ state.slice77;
		state.slice77 &= state.slice34;
		state.slice163 = state.slice143 & ~state.slice50;
		state.slice163 = state.slice104 ^ state.slice163;
		state.slice163 &= ~state.slice34;
		// slice58, still slice4 AND slice26 at this point, is widened with slice50 and XOR-ed with
		// slice26, then copied into slice141. After that it is masked by NOT slice34 and XOR-ed
		// with slice50.
		state.slice58 = state.slice50 | state.slice58;
		state.slice58 = state.slice26 ^ state.slice58;
		state.slice141 = state.slice58 ^ state.slice141;
		state.slice58 &= ~state.slice34;
		state.slice58 = state.slice50 ^ state.slice58;
		state.slice104 = state.slice50 | state.slice125;
		state.slice104 = state.slice26 ^ state.slice104;
		// slice112 must read slice104 before the next statement ORs slice34 into it. Both then
		// take a further XOR term.
		state.slice112 = state.slice34 & state.slice104;
		state.slice104 = state.slice34 | state.slice104;
		state.slice104 = state.slice109 ^ state.slice104;
		state.slice102 = state.slice50 | state.slice102;
		state.slice102 = state.slice125 ^ state.slice102;
		state.slice153 = state.slice102 ^ state.slice153;
		state.slice112 = state.slice102 ^ state.slice112;
		// slice125, slice48 and slice80 are now narrowed by NOT slice50 in place. Every earlier
		// read of their unmasked values in this group comes before these statements.
		state.slice125 &= ~state.slice50;
		state.slice163 = state.slice125 ^ state.slice163;
		state.slice161 = state.slice125 ^ state.slice161;
		state.slice48 &= ~state.slice50;
		state.slice48 = state.slice143 ^ state.slice48;
		state.slice48 &= ~state.slice34;
		state.slice48 = state.slice80 ^ state.slice48;
		state.slice80 &= ~state.slice50;
		state.slice137 = state.slice80 ^ state.slice137;
		// slice103 is overwritten with slice23 AND slice103 AND NOT slice7, so every read of its
		// original value must stay above this point. The result passes through slice144 into
		// slice32.
		state.slice103 = state.slice23 & state.slice103;
		state.slice103 &= ~state.slice7;
		state.slice144 = state.slice103 ^ state.slice144;
		state.slice144 = state.slice39 | state.slice144;
		state.slice144 = state.slice27 ^ state.slice144;
		// Folds into slice32. The group below derives terms from slice32, slice40, slice135,
		// slice149, slice16 and slice8.
		state.slice32 = state.slice144 ^ state.slice32;
		state.slice144 = state.slice16 & state.slice32;
		// slice27 = slice32 AND NOT slice40 serves two reads, for slice103 and slice151, before it
		// is narrowed by slice135 further down.
		state.slice27 = state.slice32 & ~state.slice40;
		state.slice103 = state.slice135 & state.slice27;
		state.slice151 = state.slice27 ^ state.slice151;
		state.slice80 = state.slice149 & state.slice151;
		state.slice143 = state.slice149 & state.slice151;
		state.slice125 = state.slice149 & ~state.slice151;
		state.slice125 = state.slice151 ^ state.slice125;
		state.slice27 = state.slice135 & state.slice27;
		state.slice102 = state.slice16 & ~state.slice32;
		state.slice102 &= state.slice8;
		// slice109 = slice32 OR slice40 is XOR-ed into slice111, which still holds slice135 AND
		// NOT slice40. slice111 therefore becomes (slice32 OR slice40) XOR (slice135 AND NOT
		// slice40).
		state.slice109 = state.slice32 | state.slice40;
		state.slice111 = state.slice109 ^ state.slice111;
		state.slice93 = state.slice149 & state.slice111;
		state.slice90 = state.slice149 & ~state.slice111;
		state.slice90 = state.slice151 ^ state.slice90;
		state.slice111 &= ~state.slice149;
		state.slice151 = state.slice149 & ~state.slice109;
		state.slice150 = state.slice135 & state.slice109;
		state.slice151 = state.slice150 ^ state.slice151;
		state.slice150 = state.slice109 ^ state.slice135;
		state.slice150 &= ~state.slice149;
		state.slice92 = state.slice135 & ~state.slice109;
		state.slice92 = state.slice40 ^ state.slice92;
		state.slice143 = state.slice92 ^ state.slice143;
		// (slice32 OR slice40) AND NOT slice40 reduces to slice32 AND NOT slice40. For example,
		// slice32=1 and slice40=1 gives 0.
		state.slice92 = state.slice109 & ~state.slice40;
		state.slice1 = state.slice92 ^ state.slice135;
		state.slice78 = state.slice149 & ~state.slice1;
		state.slice1 = state.slice149 & state.slice1;
		state.slice103 = state.slice92 ^ state.slice103;
		state.slice111 = state.slice103 ^ state.slice111;
		state.slice13 = state.slice103 ^ state.slice13;
		state.slice92 = state.slice16 & ~state.slice32;
		state.slice92 = state.slice32 ^ state.slice92;
		state.slice92 = state.slice8 & ~state.slice92;
		state.slice86 = state.slice16 & state.slice32;
		state.slice166 = state.slice40 & state.slice32;
		state.slice166 = state.slice135 & state.slice166;
		// slice167 = slice32 XOR slice40 is the base of slice168, slice64, slice106 and slice109
		// below. slice64, still slice135 AND NOT slice40, also absorbs slice149.
		state.slice167 = state.slice32 ^ state.slice40;
		state.slice168 = state.slice135 & ~state.slice167;
		state.slice64 = state.slice167 ^ state.slice64;
		state.slice64 ^= state.slice149;
		state.slice106 = state.slice167 ^ state.slice106;
		state.slice80 = state.slice106 ^ state.slice80;
		state.slice106 = state.slice135 & ~state.slice167;
		state.slice106 = state.slice109 ^ state.slice106;
		state.slice106 = state.slice149 & state.slice106;
		state.slice109 = state.slice135 & ~state.slice167;
		state.slice109 = state.slice167 ^ state.slice109;
		state.slice78 = state.slice109 ^ state.slice78;
		// slice109 changes role again, to slice40 AND NOT slice32. It is combined into slice168
		// and slice27, and that slice27 then goes into slice150, slice1 and slice93 in that order.
		state.slice109 = state.slice40 & ~state.slice32;
		state.slice168 = state.slice109 ^ state.slice168;
		state.slice106 = state.slice168 ^ state.slice106;
		state.slice27 = state.slice109 ^ state.slice27;
		state.slice150 = state.slice27 ^ state.slice150;
		state.slice1 = state.slice27 ^ state.slice1;
		state.slice93 = state.slice27 ^ state.slice93;
		state.slice27 = state.slice135 & ~state.slice32;
		state.slice27 = state.slice149 & ~state.slice27;
		state.slice27 = state.slice166 ^ state.slice27;
		state.slice166 = state.slice8 & ~state.slice32;
		// slice109 = slice52 AND NOT (slice60 AND NOT slice6) must read the old slice60 before the
		// next statement replaces slice60 with (slice6 AND slice60) XOR slice83. The two values
		// are then XOR-ed and folded through slice98 into slice3.
		state.slice109 = state.slice60 & ~state.slice6;
		state.slice109 = state.slice52 & ~state.slice109;
		state.slice60 = state.slice6 & state.slice60;
		state.slice60 = state.slice83 ^ state.slice60;
		state.slice109 = state.slice60 ^ state.slice109;
		state.slice98 = state.slice109 ^ state.slice98;
		state.slice3 = state.slice98 ^ state.slice3;
		// slice3 is not changed again in this method. It is combined, one word at a time, with
		// slice147, slice35, slice82, slice136, slice17 and others, and each of those is read in
		// its old form before being overwritten.
		state.slice147 &= ~state.slice3;
		state.slice147 = state.slice35 ^ state.slice147;
		state.slice147 = state.slice154 & ~state.slice147;
		state.slice35 = state.slice142 & ~state.slice3;
		state.slice35 = state.slice19 ^ state.slice35;
		state.slice35 &= state.slice154;
		// slice98 ends as slice49 AND slice3 AND NOT slice96.
		state.slice98 = state.slice49 & state.slice3;
		state.slice98 &= ~state.slice96;
		// slice109 = slice134 AND slice3 is narrowed by slice49 twice: into slice60 with NOT
		// slice96 applied, and into slice109 itself without it.
		state.slice109 = state.slice134 & state.slice3;
		state.slice60 = state.slice49 & state.slice109;
		state.slice60 &= ~state.slice96;
		state.slice109 = state.slice49 & state.slice109;
		state.slice136 = state.slice3 | state.slice136;
		state.slice136 = state.slice123 ^ state.slice136;
		state.slice17 = state.slice3 | state.slice17;
		state.slice17 = state.slice133 ^ state.slice17;
		state.slice82 &= ~state.slice3;
		state.slice82 = state.slice68 ^ state.slice82;
		state.slice82 = state.slice154 & ~state.slice82;
		state.slice82 = state.slice136 ^ state.slice82;
		// slice136 now holds slice134 AND NOT slice3. slice68 and slice133 both take slice49 AND
		// slice136 from it, and it is XOR-ed into slice109 before slice109 is masked by NOT
		// slice96.
		state.slice136 = state.slice134 & ~state.slice3;
		state.slice68 = state.slice49 & state.slice136;
		state.slice133 = state.slice49 & state.slice136;
		state.slice109 = state.slice136 ^ state.slice109;
		state.slice109 &= ~state.slice96;
		// slice3 OR (slice134 AND NOT slice3) equals slice3 OR slice134. slice123 keeps slice49
		// AND that value, and slice136 goes on to become slice3 XOR it.
		state.slice136 = state.slice3 | state.slice136;
		state.slice123 = state.slice49 & state.slice136;
		state.slice136 = state.slice49 & state.slice136;
		state.slice136 = state.slice3 ^ state.slice136;
		state.slice98 = state.slice136 ^ state.slice98;
		// slice136 is reassigned once more, to slice3 AND NOT slice134. It is the base of slice68,
		// slice83, slice6, slice52, slice167 and slice65 below.
		state.slice136 = state.slice3 & ~state.slice134;
		state.slice68 = state.slice136 ^ state.slice68;
		state.slice68 = state.slice96 & state.slice68;
		state.slice68 = state.slice3 ^ state.slice68;
		state.slice68 = state.slice41 & state.slice68;
		state.slice83 = state.slice49 & ~state.slice136;
		state.slice6 = state.slice136 & ~state.slice96;
		state.slice52 = state.slice3 & ~state.slice136;
		state.slice168 = state.slice49 & ~state.slice52;
		state.slice167 = state.slice49 & ~state.slice136;
		state.slice167 = state.slice136 ^ state.slice167;
		state.slice169 = state.slice96 & ~state.slice167;
		state.slice169 = state.slice167 ^ state.slice169;
		state.slice169 = state.slice41 & state.slice169;
		state.slice6 = state.slice167 ^ state.slice6;
		state.slice65 = state.slice136 ^ state.slice65;
		state.slice65 = state.slice41 & ~state.slice65;
		state.slice65 = state.slice6 ^ state.slice65;
		state.slice65 = state.slice57 & ~state.slice65;
		// slice6 = slice134 OR slice3 seeds slice136 (OR slice96) before being narrowed to
		// slice134 XOR (slice49 AND NOT slice6).
		state.slice6 = state.slice134 | state.slice3;
		state.slice136 = state.slice6 | state.slice96;
		state.slice6 = state.slice49 & ~state.slice6;
		state.slice6 = state.slice134 ^ state.slice6;
		state.slice167 = state.slice6 & ~state.slice96;
		state.slice167 = state.slice134 ^ state.slice167;
		state.slice167 = state.slice41 & ~state.slice167;
		// slice170 = (slice49 AND slice3) XOR slice52, where slice52 is still slice3 AND NOT
		// slice136. The new slice52, slice170 XOR slice96, must be taken before the OR with
		// slice96 changes slice170.
		state.slice170 = state.slice49 & state.slice3;
		state.slice170 = state.slice52 ^ state.slice170;
		state.slice52 = state.slice170 ^ state.slice96;
		state.slice170 |= state.slice96;
		state.slice171 = state.slice49 & state.slice3;
		state.slice171 = state.slice134 ^ state.slice171;
		state.slice136 = state.slice171 ^ state.slice136;
		state.slice136 = state.slice41 & ~state.slice136;
		state.slice59 &= ~state.slice3;
		state.slice59 = state.slice145 ^ state.slice59;
		// slice145 = slice134 XOR slice3 is read by many later terms, including the final update
		// of slice49. slice134 itself changes further down, but slice145 keeps this earlier value.
		state.slice145 = state.slice134 ^ state.slice3;
		state.slice171 = state.slice49 & ~state.slice145;
		state.slice171 = state.slice96 & state.slice171;
		state.slice171 = state.slice3 ^ state.slice171;
		state.slice171 = state.slice41 & ~state.slice171;
		state.slice171 = state.slice52 ^ state.slice171;
		state.slice52 = state.slice145 & ~state.slice96;
		state.slice52 = state.slice6 ^ state.slice52;
		state.slice52 = state.slice41 & state.slice52;
		state.slice52 = state.slice60 ^ state.slice52;
		state.slice52 = state.slice57 & ~state.slice52;
		state.slice168 = state.slice145 ^ state.slice168;
		state.slice170 = state.slice168 ^ state.slice170;
		state.slice68 = state.slice170 ^ state.slice68;
		state.slice83 = state.slice145 ^ state.slice83;
		state.slice136 = state.slice83 ^ state.slice136;
		state.slice136 &= state.slice57;
		state.slice136 = state.slice171 ^ state.slice136;
		// Folds into slice36. The statements up to the slice148 update combine slice36 with the
		// terms from the slice122 group.
		state.slice36 = state.slice136 ^ state.slice36;
		state.slice114 = state.slice36 | state.slice114;
		state.slice114 = state.slice120 ^ state.slice114;
		state.slice114 = state.slice132 & state.slice114;
		state.slice95 = state.slice36 | state.slice95;
		state.slice95 = state.slice88 ^ state.slice95;
		state.slice88 = state.slice36 | state.slice157;
		state.slice88 = state.slice25 ^ state.slice88;
		state.slice88 = state.slice132 & ~state.slice88;
		state.slice128 = state.slice36 | state.slice128;
		state.slice128 = state.slice81 ^ state.slice128;
		state.slice100 = state.slice36 | state.slice100;
		state.slice100 = state.slice120 ^ state.slice100;
		state.slice100 = state.slice132 & ~state.slice100;
		state.slice100 = state.slice128 ^ state.slice100;
		state.slice128 = state.slice139 & ~state.slice36;
		state.slice128 = state.slice74 ^ state.slice128;
		state.slice88 = state.slice128 ^ state.slice88;
		state.slice127 &= ~state.slice36;
		state.slice127 = state.slice18 ^ state.slice127;
		state.slice127 = state.slice122 | state.slice127;
		state.slice128 = state.slice36 | state.slice18;
		state.slice128 = state.slice20 ^ state.slice128;
		state.slice128 = state.slice122 & state.slice128;
		state.slice81 = state.slice36 | state.slice81;
		state.slice81 = state.slice87 ^ state.slice81;
		state.slice81 = state.slice132 & state.slice81;
		state.slice87 = state.slice113 & ~state.slice36;
		state.slice87 = state.slice18 ^ state.slice87;
		state.slice146 = state.slice36 | state.slice146;
		state.slice146 = state.slice157 ^ state.slice146;
		state.slice119 = state.slice36 | state.slice119;
		state.slice119 = state.slice20 ^ state.slice119;
		state.slice11 = state.slice119 ^ state.slice11;
		state.slice11 = state.slice12 & ~state.slice11;
		state.slice157 = state.slice36 | state.slice140;
		state.slice157 = state.slice155 ^ state.slice157;
		state.slice72 = state.slice157 ^ state.slice72;
		state.slice72 = state.slice12 & ~state.slice72;
		state.slice28 = state.slice157 ^ state.slice28;
		// slice157 = slice97 XOR (slice132 AND NOT (slice97 XOR slice36)). For slice97=1,
		// slice36=1 and slice132=1, the inner XOR is 0, the AND gives 1, and the result is 0.
		state.slice157 = state.slice97 ^ state.slice36;
		state.slice157 = state.slice132 & ~state.slice157;
		state.slice157 = state.slice97 ^ state.slice157;
		state.slice97 = state.slice36 | state.slice18;
		state.slice97 = state.slice4 ^ state.slice97;
		state.slice155 = state.slice97 & ~state.slice122;
		state.slice155 = state.slice4 ^ state.slice155;
		state.slice155 = state.slice12 & state.slice155;
		state.slice127 = state.slice97 ^ state.slice127;
		state.slice72 = state.slice127 ^ state.slice72;
		// slice127 must read slice72 before the next statement ORs slice124 into it. The same
		// order holds for slice113 and slice11 a few statements below.
		state.slice127 = state.slice72 & state.slice124;
		state.slice72 = state.slice124 | state.slice72;
		state.slice94 &= state.slice36;
		state.slice94 = state.slice132 & ~state.slice94;
		state.slice94 = state.slice95 ^ state.slice94;
		state.slice113 &= ~state.slice36;
		state.slice113 = state.slice140 ^ state.slice113;
		state.slice113 = state.slice122 | state.slice113;
		state.slice113 = state.slice87 ^ state.slice113;
		state.slice11 = state.slice113 ^ state.slice11;
		state.slice113 = state.slice124 | state.slice11;
		state.slice11 &= state.slice124;
		// slice87 = (slice36 OR slice18) XOR slice18, which equals slice36 AND NOT slice18. For
		// example, slice36=1 and slice18=1 gives 1 XOR 1 = 0.
		state.slice87 = state.slice36 | state.slice18;
		state.slice87 = state.slice18 ^ state.slice87;
		// slice18 is overwritten here, so every use of its entry value, such as in slice87 and
		// slice97 above, has to come first.
		state.slice18 = state.slice87 | state.slice122;
		state.slice18 = state.slice119 ^ state.slice18;
		state.slice155 = state.slice18 ^ state.slice155;
		state.slice127 = state.slice155 ^ state.slice127;
		// slice53, slice63 and slice75 each take one finished result by XOR. slice11 also absorbs
		// slice49, which still holds its entry value at this point.
		state.slice53 = state.slice127 ^ state.slice53;
		state.slice72 = state.slice155 ^ state.slice72;
		state.slice63 = state.slice72 ^ state.slice63;
		state.slice128 = state.slice87 ^ state.slice128;
		state.slice128 = state.slice12 & ~state.slice128;
		state.slice128 = state.slice28 ^ state.slice128;
		state.slice113 = state.slice128 ^ state.slice113;
		state.slice75 = state.slice113 ^ state.slice75;
		state.slice11 = state.slice128 ^ state.slice11;
		state.slice11 ^= state.slice49;
		state.slice66 = state.slice36 & ~state.slice66;
		state.slice66 = state.slice139 ^ state.slice66;
		state.slice114 = state.slice66 ^ state.slice114;
		state.slice117 &= ~state.slice36;
		state.slice117 = state.slice118 ^ state.slice117;
		state.slice117 = state.slice132 & ~state.slice117;
		state.slice139 = state.slice36 | state.slice139;
		state.slice139 = state.slice56 ^ state.slice139;
		state.slice81 = state.slice139 ^ state.slice81;
		state.slice148 &= ~state.slice36;
		state.slice148 = state.slice132 & ~state.slice148;
		state.slice148 = state.slice146 ^ state.slice148;
		state.slice123 = state.slice145 ^ state.slice123;
		state.slice109 = state.slice123 ^ state.slice109;
		state.slice167 = state.slice109 ^ state.slice167;
		state.slice52 = state.slice167 ^ state.slice52;
		// Folds into slice105. The following terms pair slice105 with slice10, slice34, slice26
		// and slice2. slice71 takes slice105 directly before being masked by NOT slice2.
		state.slice105 = state.slice52 ^ state.slice105;
		state.slice71 = state.slice105 ^ state.slice71;
		state.slice71 &= ~state.slice2;
		state.slice52 = state.slice10 & ~state.slice105;
		state.slice52 = state.slice105 ^ state.slice52;
		state.slice52 = state.slice26 & state.slice52;
		state.slice167 = state.slice10 & ~state.slice105;
		state.slice109 = state.slice34 ^ state.slice105;
		state.slice123 = state.slice10 & ~state.slice109;
		state.slice146 = state.slice10 & state.slice105;
		state.slice139 = state.slice26 & ~state.slice105;
		state.slice118 = state.slice34 | state.slice105;
		state.slice71 = state.slice118 ^ state.slice71;
		state.slice71 = state.slice26 & state.slice71;
		// slice66, slice128, slice113 and slice28 all read slice118 before slice118 is masked by
		// NOT slice105 further down.
		state.slice66 = state.slice118 & ~state.slice2;
		state.slice128 = state.slice118 ^ state.slice10;
		state.slice113 = state.slice10 & state.slice118;
		state.slice123 = state.slice118 ^ state.slice123;
		state.slice123 = state.slice2 & ~state.slice123;
		state.slice28 = state.slice10 & state.slice118;
		state.slice28 = state.slice105 ^ state.slice28;
		state.slice28 = state.slice2 | state.slice28;
		state.slice28 = state.slice128 ^ state.slice28;
		state.slice128 = state.slice10 & ~state.slice118;
		state.slice128 &= ~state.slice2;
		state.slice118 &= ~state.slice105;
		state.slice167 = state.slice118 ^ state.slice167;
		state.slice87 = state.slice2 | state.slice167;
		state.slice43 = state.slice167 ^ state.slice43;
		state.slice43 = state.slice26 & state.slice43;
		// slice167 = slice105 AND slice34 is the common term of slice158, slice113, slice70,
		// slice123 and slice146. It takes slice10 by XOR before its last three uses.
		state.slice167 = state.slice105 & state.slice34;
		state.slice158 = state.slice167 ^ state.slice158;
		state.slice158 &= ~state.slice2;
		state.slice158 = state.slice118 ^ state.slice158;
		state.slice113 = state.slice167 ^ state.slice113;
		state.slice118 = state.slice2 | state.slice113;
		state.slice70 = state.slice167 ^ state.slice70;
		state.slice72 = state.slice70 & ~state.slice2;
		state.slice155 = state.slice2 | state.slice70;
		state.slice155 = state.slice26 & ~state.slice155;
		state.slice155 = state.slice158 ^ state.slice155;
		state.slice155 = state.slice135 & ~state.slice155;
		state.slice158 = state.slice70 & ~state.slice2;
		state.slice158 = state.slice167 ^ state.slice158;
		state.slice70 &= ~state.slice2;
		state.slice70 = state.slice113 ^ state.slice70;
		state.slice70 = state.slice26 & state.slice70;
		state.slice70 = state.slice123 ^ state.slice70;
		state.slice70 = state.slice135 & ~state.slice70;
		state.slice123 = state.slice10 & state.slice167;
		state.slice123 = state.slice167 ^ state.slice123;
		state.slice146 = state.slice167 ^ state.slice146;
		state.slice87 = state.slice146 ^ state.slice87;
		state.slice139 = state.slice87 ^ state.slice139;
		state.slice70 = state.slice139 ^ state.slice70;
		// slice39 absorbs the slice70 result here. Earlier in this method, slice39 served as a
		// mask in its entry form, so this update has to come after those uses.
		state.slice39 = state.slice70 ^ state.slice39;
		state.slice167 ^= state.slice10;
		state.slice72 = state.slice167 ^ state.slice72;
		state.slice72 = state.slice26 & ~state.slice72;
		state.slice72 = state.slice28 ^ state.slice72;
		state.slice28 = state.slice167 & ~state.slice2;
		state.slice28 = state.slice123 ^ state.slice28;
		state.slice28 = state.slice26 & state.slice28;
		state.slice28 = state.slice158 ^ state.slice28;
		state.slice28 = state.slice135 & ~state.slice28;
		state.slice28 = state.slice72 ^ state.slice28;
		// Folds into slice134, followed by slice45 and slice33. Later reads of slice134 see this
		// new value, while slice145 keeps the earlier one.
		state.slice134 = state.slice28 ^ state.slice134;
		state.slice66 = state.slice167 ^ state.slice66;
		state.slice71 = state.slice66 ^ state.slice71;
		state.slice155 = state.slice71 ^ state.slice155;
		state.slice45 = state.slice155 ^ state.slice45;
		// slice155 = slice105 AND NOT slice34 is used twice through slice10 AND slice155. Once it
		// is XOR-ed with slice34 for slice71, and once with slice109, which still holds slice34
		// XOR slice105.
		state.slice155 = state.slice105 & ~state.slice34;
		state.slice71 = state.slice10 & state.slice155;
		state.slice71 = state.slice34 ^ state.slice71;
		state.slice128 = state.slice71 ^ state.slice128;
		state.slice43 = state.slice128 ^ state.slice43;
		state.slice43 = state.slice135 & state.slice43;
		state.slice155 = state.slice10 & state.slice155;
		state.slice155 = state.slice109 ^ state.slice155;
		state.slice118 = state.slice155 ^ state.slice118;
		state.slice52 = state.slice118 ^ state.slice52;
		state.slice43 = state.slice52 ^ state.slice43;
		state.slice33 = state.slice43 ^ state.slice33;
		// slice49 becomes slice145 XOR slice49 XOR slice96, that is, earlier slice134 XOR slice3
		// XOR slice49 XOR slice96. It feeds the fold into slice14 through slice169 and slice65.
		state.slice49 = state.slice145 ^ state.slice49;
		state.slice49 ^= state.slice96;
		state.slice169 = state.slice49 ^ state.slice169;
		state.slice65 = state.slice169 ^ state.slice65;
		state.slice14 = state.slice65 ^ state.slice14;
		state.slice107 &= ~state.slice14;
		state.slice107 = state.slice56 ^ state.slice107;
		// slice65 is rebuilt from slice3 OR slice79. It must read slice79 before slice79 is
		// replaced by slice3 AND NOT slice79.
		state.slice65 = state.slice3 | state.slice79;
		state.slice65 = state.slice130 ^ state.slice65;
		state.slice65 = state.slice154 & ~state.slice65;
		state.slice65 = state.slice17 ^ state.slice65;
		state.slice65 &= ~state.slice129;
		state.slice79 = state.slice3 & ~state.slice79;
		state.slice160 &= ~state.slice3;
		state.slice160 = state.slice154 & ~state.slice160;
		state.slice160 = state.slice59 ^ state.slice160;
		state.slice59 = state.slice3 & ~state.slice156;
		state.slice59 = state.slice142 ^ state.slice59;
		state.slice59 = state.slice154 & ~state.slice59;
		state.slice165 &= ~state.slice3;
		state.slice147 = state.slice165 ^ state.slice147;
		state.slice147 = state.slice129 | state.slice147;
		state.slice110 = state.slice3 | state.slice110;
		state.slice110 = state.slice91 ^ state.slice110;
		state.slice138 = state.slice110 ^ state.slice138;
		state.slice65 = state.slice138 ^ state.slice65;
		state.slice42 = state.slice65 ^ state.slice42;
		state.slice126 &= ~state.slice42;
		state.slice126 = state.slice137 ^ state.slice126;
		state.slice126 = state.slice124 | state.slice126;
		state.slice153 &= ~state.slice42;
		state.slice153 = state.slice141 ^ state.slice153;
		state.slice48 = state.slice42 | state.slice48;
		state.slice48 = state.slice73 ^ state.slice48;
		state.slice126 = state.slice48 ^ state.slice126;
		// Folds into slice7. The six terms below are the two-input combinations of slice7 and
		// slice39. For example, slice7=1 and slice39=0 gives OR 1, AND 0, slice7 AND NOT slice39
		// 1, slice39 AND NOT slice7 0, and XOR 1.
		state.slice7 = state.slice126 ^ state.slice7;
		state.slice126 = state.slice7 | state.slice39;
		state.slice48 = state.slice126 & ~state.slice39;
		state.slice73 = state.slice7 & ~state.slice39;
		state.slice141 = state.slice7 & state.slice39;
		state.slice137 = state.slice39 & ~state.slice141;
		state.slice65 = state.slice39 & ~state.slice7;
		state.slice138 = state.slice7 ^ state.slice39;
		state.slice110 = state.slice42 | state.slice76;
		state.slice110 = state.slice76 ^ state.slice110;
		state.slice110 = state.slice124 | state.slice110;
		state.slice110 = state.slice153 ^ state.slice110;
		state.slice21 = state.slice110 ^ state.slice21;
		state.slice116 &= ~state.slice42;
		state.slice116 = state.slice58 ^ state.slice116;
		state.slice116 = state.slice124 | state.slice116;
		state.slice77 = state.slice42 | state.slice77;
		state.slice77 = state.slice112 ^ state.slice77;
		// slice161 collects several terms and then slice57 by XOR. slice77 and slice163 are then
		// built from it together with slice11.
		state.slice161 = state.slice42 | state.slice161;
		state.slice161 = state.slice163 ^ state.slice161;
		state.slice161 &= ~state.slice124;
		state.slice161 = state.slice77 ^ state.slice161;
		state.slice161 ^= state.slice57;
		state.slice77 = state.slice161 & state.slice11;
		state.slice163 = state.slice11 ^ state.slice161;
		state.slice163 = state.slice134 & ~state.slice163;
		state.slice69 &= ~state.slice42;
		state.slice69 = state.slice104 ^ state.slice69;
		state.slice116 = state.slice69 ^ state.slice116;
		// Folds into slice47. slice116 and slice69 both start as slice47 AND NOT slice39. slice69
		// then takes slice39 by XOR, which leaves slice47 OR slice39: if slice39=1 the result is
		// 1, otherwise it is slice47.
		state.slice47 = state.slice116 ^ state.slice47;
		state.slice116 = state.slice47 & ~state.slice39;
		state.slice69 = state.slice47 & ~state.slice39;
		state.slice69 = state.slice39 ^ state.slice69;
		state.slice104 = state.slice47 & state.slice39;
		state.slice159 = state.slice3 | state.slice159;
		state.slice159 = state.slice156 ^ state.slice159;
		state.slice35 = state.slice159 ^ state.slice35;
		state.slice147 = state.slice35 ^ state.slice147;
		// Folds into slice38. Most of what follows combines slice38 with slice30, slice46,
		// slice54, slice56, slice132 and slice14.
		state.slice38 = state.slice147 ^ state.slice38;
		state.slice147 = state.slice30 & ~state.slice38;
		state.slice147 = state.slice54 | state.slice147;
		state.slice35 = state.slice30 & state.slice38;
		state.slice131 = state.slice38 ^ state.slice131;
		state.slice131 = state.slice54 & state.slice131;
		// slice159 ends as slice38 XOR slice132 XOR slice14.
		state.slice159 = state.slice38 ^ state.slice132;
		state.slice159 ^= state.slice14;
		// slice156 = slice56 XOR slice38 is read by slice112 before slice132 is XOR-ed into it.
		state.slice156 = state.slice56 ^ state.slice38;
		state.slice112 = state.slice132 & ~state.slice156;
		state.slice156 ^= state.slice132;
		state.slice58 = state.slice132 & ~state.slice38;
		state.slice58 = state.slice38 ^ state.slice58;
		state.slice110 = state.slice14 & state.slice38;
		// slice153 = slice46 OR slice38 feeds two identical masks, slice76 and slice165 (slice30
		// AND NOT slice153), which then diverge.
		state.slice153 = state.slice46 | state.slice38;
		state.slice76 = state.slice30 & ~state.slice153;
		state.slice165 = state.slice30 & ~state.slice153;
		state.slice142 = state.slice132 & ~state.slice38;
		state.slice17 = state.slice56 & ~state.slice38;
		state.slice130 = state.slice132 & state.slice17;
		state.slice130 = state.slice14 | state.slice130;
		state.slice169 = state.slice132 & ~state.slice17;
		state.slice49 = state.slice132 & state.slice17;
		state.slice49 = state.slice17 ^ state.slice49;
		state.slice49 = state.slice14 & state.slice49;
		state.slice49 = state.slice30 | state.slice49;
		state.slice17 = state.slice38 | state.slice17;
		state.slice145 = state.slice17 ^ state.slice132;
		state.slice145 = state.slice14 & state.slice145;
		state.slice112 = state.slice17 ^ state.slice112;
		state.slice17 = state.slice30 & state.slice38;
		state.slice17 = state.slice153 ^ state.slice17;
		// slice43 = (slice46 AND slice38 AND slice30) XOR slice38, which equals slice38 AND NOT
		// (slice46 AND slice30). For example, all three set to 1 gives 0.
		state.slice43 = state.slice46 & state.slice38;
		state.slice43 = state.slice30 & state.slice43;
		state.slice43 = state.slice38 ^ state.slice43;
		state.slice52 = state.slice46 ^ state.slice38;
		state.slice118 = state.slice30 & state.slice52;
		state.slice118 = state.slice38 ^ state.slice118;
		state.slice155 = state.slice54 & ~state.slice118;
		state.slice118 = state.slice54 | state.slice118;
		state.slice109 = state.slice30 & ~state.slice52;
		state.slice128 = state.slice109 & ~state.slice54;
		state.slice109 &= ~state.slice54;
		state.slice109 = state.slice43 ^ state.slice109;
		state.slice43 = state.slice46 & ~state.slice38;
		state.slice71 = state.slice38 | state.slice43;
		state.slice66 = state.slice30 & state.slice71;
		state.slice101 = state.slice71 ^ state.slice101;
		state.slice71 = state.slice30 & ~state.slice43;
		state.slice71 = state.slice52 ^ state.slice71;
		state.slice67 = state.slice43 ^ state.slice67;
		state.slice52 = state.slice67 & ~state.slice54;
		state.slice52 = state.slice71 ^ state.slice52;
		state.slice67 ^= state.slice54;
		state.slice165 = state.slice43 ^ state.slice165;
		state.slice71 = state.slice165 & ~state.slice54;
		state.slice71 = state.slice17 ^ state.slice71;
		state.slice165 &= ~state.slice54;
		state.slice17 = state.slice30 & ~state.slice43;
		state.slice43 = state.slice30 & ~state.slice43;
		state.slice43 = state.slice153 ^ state.slice43;
		state.slice43 = state.slice54 | state.slice43;
		state.slice43 = state.slice101 ^ state.slice43;
		// slice153 = slice38 AND NOT slice46 makes slice167 = slice38 AND NOT slice153 equal to
		// slice38 AND slice46. slice162 takes that value by XOR and passes it on into slice152 and
		// slice147.
		state.slice153 = state.slice38 & ~state.slice46;
		state.slice167 = state.slice38 & ~state.slice153;
		state.slice162 = state.slice167 ^ state.slice162;
		state.slice152 = state.slice162 ^ state.slice152;
		state.slice147 = state.slice162 ^ state.slice147;
		state.slice118 = state.slice167 ^ state.slice118;
		state.slice35 = state.slice167 ^ state.slice35;
		state.slice155 = state.slice35 ^ state.slice155;
		state.slice35 = state.slice54 | state.slice35;
		state.slice66 = state.slice153 ^ state.slice66;
		state.slice128 = state.slice66 ^ state.slice128;
		state.slice66 = state.slice30 & state.slice153;
		state.slice66 &= ~state.slice54;
		state.slice66 = state.slice76 ^ state.slice66;
		state.slice17 = state.slice153 ^ state.slice17;
		state.slice165 = state.slice17 ^ state.slice165;
		state.slice131 = state.slice17 ^ state.slice131;
		state.slice17 = state.slice30 & ~state.slice38;
		state.slice17 = state.slice38 ^ state.slice17;
		state.slice17 = state.slice54 & ~state.slice17;
		state.slice17 = state.slice101 ^ state.slice17;
		// slice101 = slice56 AND slice38 feeds slice153, slice99 and slice169 before being reset
		// to slice38 OR slice56.
		state.slice101 = state.slice56 & state.slice38;
		state.slice153 = state.slice132 & state.slice101;
		state.slice99 = state.slice101 ^ state.slice99;
		state.slice99 &= ~state.slice14;
		state.slice99 = state.slice112 ^ state.slice99;
		state.slice99 &= ~state.slice30;
		state.slice169 = state.slice101 ^ state.slice169;
		state.slice169 &= ~state.slice30;
		state.slice101 = state.slice38 | state.slice56;
		state.slice142 = state.slice101 ^ state.slice142;
		state.slice142 |= state.slice14;
		state.slice142 = state.slice58 ^ state.slice142;
		state.slice112 = state.slice101 | state.slice30;
		state.slice112 = state.slice153 ^ state.slice112;
		state.slice112 &= ~state.slice22;
		state.slice153 = state.slice38 & ~state.slice56;
		state.slice76 = state.slice132 & ~state.slice153;
		state.slice76 = state.slice101 ^ state.slice76;
		state.slice169 = state.slice76 ^ state.slice169;
		state.slice169 |= state.slice22;
		state.slice145 = state.slice76 ^ state.slice145;
		state.slice49 = state.slice145 ^ state.slice49;
		state.slice145 = state.slice132 & ~state.slice153;
		state.slice76 = state.slice14 & ~state.slice145;
		state.slice76 = state.slice58 ^ state.slice76;
		state.slice76 &= ~state.slice30;
		state.slice145 &= ~state.slice14;
		state.slice145 = state.slice156 ^ state.slice145;
		state.slice76 = state.slice145 ^ state.slice76;
		state.slice112 = state.slice76 ^ state.slice112;
		// Folds into slice29. slice112 is then rebuilt from slice132, slice153, slice107 and
		// slice22, and it gains slice96 by XOR.
		state.slice29 = state.slice112 ^ state.slice29;
		state.slice112 = state.slice132 & state.slice153;
		state.slice112 = state.slice30 | state.slice112;
		state.slice112 = state.slice107 ^ state.slice112;
		state.slice112 = state.slice22 | state.slice112;
		state.slice153 = state.slice132 & state.slice153;
		state.slice153 = state.slice56 ^ state.slice153;
		state.slice107 = state.slice14 & ~state.slice153;
		state.slice107 = state.slice56 ^ state.slice107;
		state.slice107 = state.slice30 | state.slice107;
		state.slice107 = state.slice159 ^ state.slice107;
		state.slice112 = state.slice107 ^ state.slice112;
		state.slice112 ^= state.slice96;
		state.slice110 = state.slice153 ^ state.slice110;
		state.slice110 &= ~state.slice30;
		state.slice110 = state.slice142 ^ state.slice110;
		state.slice110 = state.slice22 | state.slice110;
		state.slice110 = state.slice49 ^ state.slice110;
		// Folds into slice55. slice110 is reused for (slice47 AND NOT slice55) OR slice63, and a
		// few statements later slice51 receives its fold and slice169 becomes slice33 OR slice51.
		state.slice55 = state.slice110 ^ state.slice55;
		state.slice110 = state.slice47 & ~state.slice55;
		state.slice110 = state.slice63 | state.slice110;
		state.slice49 = state.slice132 & ~state.slice38;
		state.slice49 = state.slice56 ^ state.slice49;
		state.slice130 = state.slice49 ^ state.slice130;
		state.slice99 = state.slice130 ^ state.slice99;
		state.slice169 = state.slice99 ^ state.slice169;
		state.slice51 = state.slice169 ^ state.slice51;
		state.slice169 = state.slice33 | state.slice51;
		state.slice91 = state.slice3 & ~state.slice91;
		state.slice59 = state.slice91 ^ state.slice59;
		state.slice59 = state.slice129 | state.slice59;
		state.slice59 = state.slice160 ^ state.slice59;
		// Folds into slice24. slice24 then masks many of the slice32 and slice40 terms built
		// earlier, and each masked result is XOR-ed with a partner and may be OR-ed with slice2.
		state.slice24 = state.slice59 ^ state.slice24;
		state.slice103 = state.slice24 & ~state.slice103;
		state.slice103 = state.slice1 ^ state.slice103;
		state.slice125 = state.slice24 & state.slice125;
		state.slice125 = state.slice64 ^ state.slice125;
		state.slice80 = state.slice24 & ~state.slice80;
		state.slice80 = state.slice27 ^ state.slice80;
		state.slice80 = state.slice2 | state.slice80;
		state.slice80 = state.slice125 ^ state.slice80;
		state.slice89 = state.slice80 ^ state.slice89;
		state.slice13 = state.slice24 & state.slice13;
		state.slice13 = state.slice143 ^ state.slice13;
		state.slice13 &= ~state.slice2;
		state.slice106 = state.slice24 & state.slice106;
		state.slice106 = state.slice111 ^ state.slice106;
		state.slice106 = state.slice2 | state.slice106;
		state.slice111 = state.slice24 & ~state.slice78;
		state.slice111 = state.slice78 ^ state.slice111;
		state.slice111 &= ~state.slice2;
		state.slice111 = state.slice103 ^ state.slice111;
		// slice15 receives the fold and is read at once by slice111 and slice103.
		state.slice15 = state.slice111 ^ state.slice15;
		state.slice111 = state.slice15 & ~state.slice39;
		state.slice103 = state.slice138 ^ state.slice15;
		state.slice92 = state.slice24 & state.slice92;
		state.slice93 = state.slice24 & ~state.slice93;
		state.slice93 = state.slice90 ^ state.slice93;
		state.slice106 = state.slice93 ^ state.slice106;
		state.slice19 = state.slice106 ^ state.slice19;
		state.slice151 = state.slice24 & ~state.slice151;
		state.slice151 = state.slice150 ^ state.slice151;
		state.slice13 = state.slice151 ^ state.slice13;
		// Folds into slice37. The terms below combine slice37 with slice21, slice29 and slice53.
		// slice151, slice90 and slice125 all equal slice21 OR slice37. Because slice78 is slice37
		// AND NOT slice29, slice143 reduces to slice37 AND slice29.
		state.slice37 = state.slice13 ^ state.slice37;
		state.slice13 = state.slice29 ^ state.slice37;
		state.slice151 = state.slice21 | state.slice37;
		state.slice150 = state.slice37 & ~state.slice21;
		state.slice106 = state.slice29 & state.slice37;
		state.slice93 = state.slice53 & state.slice106;
		state.slice90 = state.slice21 | state.slice37;
		state.slice78 = state.slice37 & ~state.slice29;
		state.slice143 = state.slice37 & ~state.slice78;
		state.slice80 = state.slice53 & state.slice37;
		state.slice125 = state.slice21 | state.slice37;
		state.slice27 = state.slice29 | state.slice37;
		state.slice64 = state.slice29 & ~state.slice37;
		// slice37 OR (slice29 AND NOT slice37) equals slice37 OR slice29, the same as slice27.
		state.slice1 = state.slice37 | state.slice64;
		// slice85 = slice3 AND NOT slice85 AND slice154 reads the entry value of slice85. After
		// XOR slice79, OR slice129 and XOR slice82, it folds into slice44.
		state.slice85 = state.slice3 & ~state.slice85;
		state.slice85 &= state.slice154;
		state.slice85 = state.slice79 ^ state.slice85;
		state.slice85 = state.slice129 | state.slice85;
		state.slice85 = state.slice82 ^ state.slice85;
		state.slice44 = state.slice85 ^ state.slice44;
		state.slice117 = state.slice44 & ~state.slice117;
		state.slice117 = state.slice94 ^ state.slice117;
		// slice117 takes slice3 by XOR. slice94 = slice117 OR slice11 then opens the group of
		// terms built from slice117, slice11, slice161, slice134 and slice112.
		state.slice117 ^= state.slice3;
		state.slice94 = state.slice117 | state.slice11;
		state.slice85 = state.slice161 & ~state.slice94;
		state.slice82 = state.slice94 & ~state.slice134;
		// slice79 ends as (slice94 XOR slice161) AND slice134.
		state.slice79 = state.slice94 ^ state.slice161;
		state.slice79 &= state.slice134;
		state.slice59 = state.slice161 & state.slice94;
		state.slice59 = state.slice134 & ~state.slice59;
		state.slice59 = state.slice161 ^ state.slice59;
		state.slice160 = state.slice94 & ~state.slice11;
		state.slice91 = state.slice161 & ~state.slice160;
		state.slice91 = state.slice117 ^ state.slice91;
		state.slice91 &= state.slice134;
		state.slice99 = state.slice161 & ~state.slice160;
		state.slice85 = state.slice160 ^ state.slice85;
		state.slice85 = state.slice134 & ~state.slice85;
		state.slice160 = state.slice161 & ~state.slice94;
		state.slice130 = state.slice161 & state.slice117;
		state.slice130 = state.slice94 ^ state.slice130;
		state.slice94 = state.slice11 & ~state.slice117;
		state.slice49 = state.slice161 & ~state.slice117;
		state.slice49 = state.slice11 ^ state.slice49;
		state.slice49 = state.slice134 & ~state.slice49;
		state.slice142 = state.slice117 & state.slice134;
		state.slice153 = state.slice117 & state.slice11;
		state.slice107 = state.slice161 & state.slice153;
		state.slice107 = state.slice134 & ~state.slice107;
		// slice153 is slice117 AND slice11, so slice159 = slice11 AND NOT slice153 equals slice11
		// AND NOT slice117.
		state.slice159 = state.slice11 & ~state.slice153;
		state.slice76 = state.slice134 & ~state.slice159;
		state.slice76 = state.slice130 ^ state.slice76;
		state.slice76 = state.slice112 & ~state.slice76;
		state.slice160 = state.slice159 ^ state.slice160;
		state.slice160 = state.slice134 | state.slice160;
		state.slice160 = state.slice161 ^ state.slice160;
		state.slice76 = state.slice160 ^ state.slice76;
		state.slice160 = state.slice153 ^ state.slice161;
		state.slice159 = state.slice160 & state.slice134;
		state.slice159 = state.slice11 ^ state.slice159;
		state.slice159 = state.slice112 & state.slice159;
		state.slice82 = state.slice160 ^ state.slice82;
		state.slice99 = state.slice153 ^ state.slice99;
		state.slice163 = state.slice99 ^ state.slice163;
		state.slice99 = state.slice161 & ~state.slice117;
		state.slice79 = state.slice99 ^ state.slice79;
		state.slice79 = state.slice112 & ~state.slice79;
		state.slice79 = state.slice59 ^ state.slice79;
		state.slice59 = state.slice161 & state.slice117;
		state.slice59 &= state.slice134;
		state.slice159 = state.slice59 ^ state.slice159;
		state.slice59 = state.slice112 & ~state.slice59;
		state.slice99 = state.slice117 & ~state.slice11;
		state.slice49 = state.slice99 ^ state.slice49;
		state.slice49 = state.slice112 & state.slice49;
		state.slice49 = state.slice163 ^ state.slice49;
		state.slice99 = state.slice161 & state.slice99;
		state.slice99 = state.slice153 ^ state.slice99;
		state.slice163 = state.slice134 | state.slice99;
		state.slice163 = state.slice112 & ~state.slice163;
		state.slice163 = state.slice82 ^ state.slice163;
		state.slice142 = state.slice99 ^ state.slice142;
		state.slice142 = state.slice112 & ~state.slice142;
		state.slice99 = state.slice117 ^ state.slice11;
		state.slice77 = state.slice99 ^ state.slice77;
		state.slice107 = state.slice77 ^ state.slice107;
		state.slice59 = state.slice107 ^ state.slice59;
		state.slice107 = state.slice161 & state.slice99;
		state.slice107 = state.slice153 ^ state.slice107;
		state.slice91 = state.slice107 ^ state.slice91;
		state.slice91 ^= state.slice112;
		state.slice99 = state.slice161 & ~state.slice99;
		state.slice99 = state.slice94 ^ state.slice99;
		state.slice85 = state.slice99 ^ state.slice85;
		state.slice142 = state.slice85 ^ state.slice142;
		state.slice100 &= state.slice44;
		state.slice100 = state.slice114 ^ state.slice100;
		// Folds into slice5. The group below builds each needed combination of slice5, slice33 and
		// slice51.
		state.slice5 = state.slice100 ^ state.slice5;
		state.slice100 = state.slice5 & ~state.slice33;
		state.slice114 = state.slice33 | state.slice5;
		state.slice85 = state.slice5 ^ state.slice51;
		// slice99 and slice94 both start as slice33 OR slice85, with slice85 = slice5 XOR slice51.
		// slice94 then takes slice85 by XOR, which leaves slice33 AND NOT slice85. For example,
		// slice33=1 and slice85=1 gives 1 XOR 1 = 0.
		state.slice99 = state.slice33 | state.slice85;
		state.slice94 = state.slice33 | state.slice85;
		state.slice94 = state.slice85 ^ state.slice94;
		state.slice107 = state.slice85 ^ state.slice33;
		state.slice100 = state.slice85 ^ state.slice100;
		// slice85 is reused as slice51 AND NOT slice5. slice153 = (slice85 AND NOT slice33) XOR
		// slice85, which equals slice85 AND slice33.
		state.slice85 = state.slice51 & ~state.slice5;
		state.slice153 = state.slice85 & ~state.slice33;
		state.slice153 = state.slice85 ^ state.slice153;
		state.slice77 = state.slice5 & ~state.slice51;
		state.slice82 = state.slice77 & ~state.slice33;
		// slice130 = slice51 AND NOT (slice5 AND slice51), which equals slice51 AND NOT slice5.
		state.slice160 = state.slice5 & state.slice51;
		state.slice130 = state.slice51 & ~state.slice160;
		state.slice145 = state.slice33 | state.slice130;
		state.slice145 = state.slice160 ^ state.slice145;
		state.slice156 = state.slice33 | state.slice130;
		state.slice156 = state.slice130 ^ state.slice156;
		state.slice58 = state.slice33 | state.slice130;
		state.slice58 = state.slice5 ^ state.slice58;
		state.slice101 = state.slice160 ^ state.slice33;
		state.slice167 = state.slice160 & ~state.slice33;
		state.slice162 = state.slice51 | state.slice5;
		state.slice28 = state.slice162 & ~state.slice33;
		state.slice28 = state.slice130 ^ state.slice28;
		// (slice33 OR slice162) XOR slice162 equals slice33 AND NOT slice162, where slice162 is
		// slice51 OR slice5.
		state.slice130 = state.slice33 | state.slice162;
		state.slice130 = state.slice162 ^ state.slice130;
		state.slice72 = state.slice162 & ~state.slice33;
		state.slice72 = state.slice160 ^ state.slice72;
		state.slice169 = state.slice162 ^ state.slice169;
		state.slice158 = state.slice162 & ~state.slice51;
		state.slice123 = state.slice33 | state.slice158;
		state.slice123 = state.slice51 ^ state.slice123;
		state.slice158 = state.slice33 | state.slice158;
		state.slice158 = state.slice77 ^ state.slice158;
		state.slice99 = state.slice162 ^ state.slice99;
		state.slice77 = state.slice5 & ~state.slice33;
		state.slice77 = state.slice162 ^ state.slice77;
		state.slice162 = state.slice5 & ~state.slice33;
		state.slice162 = state.slice85 ^ state.slice162;
		state.slice157 = state.slice44 & state.slice157;
		state.slice157 = state.slice148 ^ state.slice157;
		// slice23 is updated a second time, now with slice157 built from slice44 and slice148. The
		// earlier group of slice23 terms used the previous value.
		state.slice23 = state.slice157 ^ state.slice23;
		state.slice81 = state.slice44 & ~state.slice81;
		state.slice81 = state.slice88 ^ state.slice81;
		// Folds into slice115. slice88 = slice115 AND NOT (slice115 AND NOT slice134) equals
		// slice115 AND slice134, the same as slice157. slice85 and slice70 both equal slice134 OR
		// slice115.
		state.slice115 = state.slice81 ^ state.slice115;
		state.slice81 = state.slice115 & ~state.slice134;
		state.slice88 = state.slice115 & ~state.slice81;
		state.slice157 = state.slice115 & state.slice134;
		state.slice148 = state.slice134 & ~state.slice115;
		state.slice85 = state.slice148 | state.slice115;
		state.slice70 = state.slice134 | state.slice115;
		state.slice139 = state.slice89 & state.slice115;
		// slice96 is overwritten here, after all of its earlier uses as a mask, and its final form
		// folds into slice0.
		state.slice96 = state.slice3 & ~state.slice96;
		state.slice96 = state.slice133 ^ state.slice96;
		state.slice96 = state.slice41 & ~state.slice96;
		state.slice96 = state.slice98 ^ state.slice96;
		state.slice96 = state.slice57 & state.slice96;
		state.slice96 = state.slice68 ^ state.slice96;
		// slice0 is the last word to receive a fold. The remaining statements combine it with
		// slice32, slice16, slice8, slice24 and slice62, finishing slice121 and slice133 among
		// others.
		state.slice0 = state.slice96 ^ state.slice0;
		state.slice71 = state.slice0 | state.slice71;
		state.slice71 = state.slice67 ^ state.slice71;
		state.slice66 = state.slice0 | state.slice66;
		state.slice66 = state.slice147 ^ state.slice66;
		state.slice128 &= ~state.slice0;
		state.slice128 = state.slice152 ^ state.slice128;
		state.slice128 &= state.slice62;
		state.slice43 = state.slice0 | state.slice43;
		state.slice43 = state.slice165 ^ state.slice43;
		state.slice128 = state.slice43 ^ state.slice128;
		state.slice121 = state.slice128 ^ state.slice121;
		// slice43 = slice32 OR (slice0 AND NOT slice32), which equals slice32 OR slice0. It is
		// then AND-ed with slice16 and XOR-ed with slice0.
		state.slice128 = state.slice0 & ~state.slice32;
		state.slice43 = state.slice32 | state.slice128;
		state.slice43 = state.slice16 & state.slice43;
		state.slice43 = state.slice0 ^ state.slice43;
		state.slice102 = state.slice43 ^ state.slice102;
		state.slice102 = state.slice24 & state.slice102;
		state.slice165 = state.slice16 & state.slice128;
		state.slice152 = state.slice8 & ~state.slice128;
		state.slice147 = state.slice16 & state.slice128;
		state.slice147 = state.slice128 ^ state.slice147;
		state.slice118 &= ~state.slice0;
		state.slice118 = state.slice164 ^ state.slice118;
		state.slice118 = state.slice62 & ~state.slice118;
		// slice164 = slice0 OR slice32 is read by slice128 and slice144 before it takes slice16 by
		// XOR. It ends as slice8 AND NOT that value.
		state.slice164 = state.slice0 | state.slice32;
		state.slice128 = state.slice16 & ~state.slice164;
		state.slice166 = state.slice128 ^ state.slice166;
		state.slice92 = state.slice166 ^ state.slice92;
		state.slice92 = state.slice62 & ~state.slice92;
		state.slice144 = state.slice164 ^ state.slice144;
		state.slice144 = state.slice8 & ~state.slice144;
		state.slice164 ^= state.slice16;
		state.slice164 = state.slice8 & ~state.slice164;
		// slice166 = slice32 AND NOT slice0 gives slice67 = slice32 AND slice0. slice96 reads
		// slice166 before slice16 is XOR-ed into it.
		state.slice166 = state.slice32 & ~state.slice0;
		state.slice67 = state.slice32 & ~state.slice166;
		state.slice86 = state.slice67 ^ state.slice86;
		state.slice96 = state.slice16 & state.slice166;
		state.slice166 ^= state.slice16;
		state.slice68 = state.slice166 & ~state.slice8;
		state.slice68 = state.slice24 & ~state.slice68;
		// slice152 and slice68 must read slice166 before the next statement masks it by NOT
		// slice8.
		state.slice152 = state.slice166 ^ state.slice152;
		state.slice166 &= ~state.slice8;
		state.slice166 = state.slice128 ^ state.slice166;
		state.slice166 = state.slice24 & state.slice166;
		// slice57 = (slice16 AND slice0) XOR slice0, which equals slice0 AND NOT slice16. For
		// example, slice0=1 and slice16=1 gives 1 XOR 1 = 0.
		state.slice57 = state.slice16 & state.slice0;
		state.slice57 = state.slice0 ^ state.slice57;
		// slice133 ends as ((slice0 XOR slice32 XOR slice16) AND slice8) XOR slice43, the last
		// write of the call.
		state.slice98 = state.slice0 ^ state.slice32;
		state.slice133 = state.slice98 ^ state.slice16;
		state.slice133 &= state.slice8;
		state.slice133 = state.slice43 ^ state.slice133;
	}
}
