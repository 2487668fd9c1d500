/*
 * Updates a shared state object in place by running one long fixed sequence of bitwise AND, OR,
 * XOR and AND-NOT steps over its numbered word fields, with no branches, loops, shifts or
 * arithmetic. Because every operator works bit by bit, each bit position of the words is computed
 * independently of the others, so a single call evaluates the same Boolean network on every bit
 * lane at once. The class keeps only the state reference it receives when built; processBlock
 * reads and overwrites that object's fields and returns nothing. Many fields serve first as inputs
 * and later as scratch or result slots, so statement order carries the meaning: a word read after
 * it is overwritten sees the new value. Each call changes the state, so a second call starts from
 * the results of the first.
 */
package unnamed;

/**
 * Implements the block transform by mutating the CipherState given at construction rather than by
 * producing a result value; the object has no fields besides that reference.
 */
final class BlockCipherRound implements BlockTransform {
    /**
     * Holds the object whose word fields every processBlock call reads and rewrites. The
     * constructors store the passed object itself, so every other reference to it sees the
     * changes. If this is null, the first statement of processBlock throws NullPointerException.
     */
    private CipherState state;

    /**
     * Stores the state reference without checking it; the two-argument constructor is the only
     * caller shown.
     */
    private BlockCipherRound(CipherState state) {
        this.state = state;
    }

    /**
     * Package-visible way to build a round. It forwards only the state to the private constructor
     * and never reads the byte argument, so any byte value produces an identical object.
     */
    BlockCipherRound(CipherState state, byte unused) {
        this(state);
    }

    // Булева схема над словами состояния; массивы-аргументы не используются.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // These three steps fold w120 and w25 into w160, then fold the new w160 into w148, so w148
        // ends as its old value XOR w120 XOR w25 XOR the old w160. Example on four bits:
        // w120=1100, w160=1010, w25=0110, w148=0001 give w160=0000 and w148=0001. The w148
        // computed here is read again much later in the w12 chain.
        state.w160 = state.w120 ^ state.w160;
        state.w160 = state.w160 ^ state.w25;
        state.w148 = state.w160 ^ state.w148;

        // w121 becomes w150 XOR (w25 AND old w121). This must run before w150 is reassigned just
        // below, because it needs w150's value on entry.
        state.w121 = state.w25 & state.w121;
        state.w121 = state.w150 ^ state.w121;

        // From here w150 holds w1 XOR w55 and w160 holds w1 XOR w55 XOR w39, and later steps can
        // no longer reach the earlier values of either field.
        state.w150 = state.w1 ^ state.w55;
        state.w160 = state.w150 ^ state.w39;
        // An OR followed by an XOR with w150 leaves w39 AND NOT w150. With w39=1100 and w150=1010
        // the OR is 1110, and XOR with 1010 gives 0100, which is exactly the bits of w39 that are
        // absent from w150. That result is folded into w73.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w150 ^ state.w120;
        state.w73 = state.w120 ^ state.w73;
        // The OR is computed again because the previous w120 has just been consumed. The chain
        // then clears the w63 lanes, mixes in w155 and folds the result into w145 before w120 is
        // reused.
        state.w120 = state.w39 | state.w150;
        state.w120 = state.w120 & ~state.w63;
        state.w120 = state.w155 ^ state.w120;
        state.w145 = state.w120 ^ state.w145;
        // w120 restarts as w1 AND NOT w39, then XOR w55, OR w63, XOR w138, OR w47, and finally XOR
        // w73. The last step reads the w73 updated just above, so it depends on that fold having
        // happened first.
        state.w120 = state.w1 & ~state.w39;
        state.w120 = state.w55 ^ state.w120;
        state.w120 = state.w63 | state.w120;
        state.w120 = state.w138 ^ state.w120;
        state.w120 = state.w47 | state.w120;
        state.w120 = state.w73 ^ state.w120;

        // w73 is rebuilt as a scratch term from w1, w17, w25, w147, w63 and w121. It reads w147
        // before w147 is reassigned below, and w121 here is the value set at the top of the
        // method.
        state.w73 = state.w1 ^ state.w17;
        state.w73 = state.w73 & state.w25;
        state.w73 = state.w147 ^ state.w73;
        state.w73 = state.w63 & ~state.w73;
        state.w73 = state.w121 ^ state.w73;
        // The chain is folded into w99, and w99 is then folded into w26, so w26 picks up both the
        // old w99 and the new term. Right afterwards w99 and w73 are reused for w26 AND NOT w42
        // and w42 OR w26, both built from the updated w26.
        state.w99 = state.w73 ^ state.w99;
        state.w26 = state.w99 ^ state.w26;
        state.w99 = state.w26 & ~state.w42;
        state.w73 = state.w42 | state.w26;
        // w147 becomes w55 AND w1 and serves as the shared subterm of the next several chains. It
        // keeps that value until it is reassigned after the fold into w10.
        state.w147 = state.w55 & state.w1;
        // w138 becomes ((w147 AND w63) XOR w141) AND NOT w47, replacing the w138 that the w120
        // chain read above.
        state.w138 = state.w147 & state.w63;
        state.w138 = state.w141 ^ state.w138;
        state.w138 = state.w138 & ~state.w47;
        // w135 takes in w147 and is folded into w70; w70 is then ORed with w47 and waits for a
        // later XOR with the reworked w147.
        state.w135 = state.w147 ^ state.w135;
        state.w70 = state.w135 ^ state.w70;
        state.w70 = state.w47 | state.w70;
        // w135 is recomputed as w150 XOR (w147 AND NOT w39), ORed with w63. Here w150 is w1 XOR
        // w55 from above, not its value on entry.
        state.w135 = state.w147 & ~state.w39;
        state.w135 = state.w150 ^ state.w135;
        state.w135 = state.w63 | state.w135;

        // w160 is folded in, then the result goes into w85, is ORed with w31, mixed with w72 and
        // folded into w58. The updated w58 is used right away as a mask against w42 and w26.
        state.w135 = state.w160 ^ state.w135;
        state.w85 = state.w135 ^ state.w85;
        state.w85 = state.w85 | state.w31;
        state.w85 = state.w72 ^ state.w85;
        state.w58 = state.w85 ^ state.w58;
        // Both masks use the new w58: w85 becomes w42 AND NOT w58 and w72 becomes w26 AND NOT w58.
        // w72's earlier value has already been consumed in the chain just above.
        state.w85 = state.w42 & ~state.w58;
        state.w72 = state.w26 & ~state.w58;
        // w135 becomes w91 XOR (w39 OR w147) using the old w91, which is overwritten only on the
        // next line.
        state.w135 = state.w39 | state.w147;
        state.w135 = state.w91 ^ state.w135;
        // XOR-ing w147 with its own AND NOT w39 leaves w147 AND w39. With w147=1100 and w39=1010,
        // w147 AND NOT w39 is 0100, and XOR with 1100 gives 1000.
        state.w91 = state.w147 & ~state.w39;
        state.w91 = state.w147 ^ state.w91;
        // w150 is reused for (w91 AND NOT w63) XOR w89, which is then combined with w138, ORed
        // with w31, mixed with w120 and folded into w60.
        state.w150 = state.w91 & ~state.w63;
        state.w150 = state.w89 ^ state.w150;
        state.w138 = state.w150 ^ state.w138;
        state.w138 = state.w138 | state.w31;
        state.w138 = state.w120 ^ state.w138;
        state.w60 = state.w138 ^ state.w60;

        // The updated w60 now drives a group of temporaries built only from w6, w14, w38 and w60.
        // Several of them are finished later, once w30 has been refreshed.
        state.w138 = state.w6 & state.w60;
        // w120 becomes w60 XOR ((w6 AND NOT w60) AND w14). Example: w6=1100, w60=1010, w14=0110
        // give 0100 AND 0110 = 0100, and XOR with w60 gives 1110.
        state.w120 = state.w6 & ~state.w60;
        state.w120 = state.w120 & state.w14;
        state.w120 = state.w60 ^ state.w120;
        // w111 is folded with w60 here. The w141 chain consumes that folded value before w111 is
        // overwritten as a mask a few steps later.
        state.w111 = state.w60 ^ state.w111;
        // w89 and w150 both receive w6 AND (w60 AND NOT w38). w89 keeps that value for the later
        // OR with w30, while w150 is XORed with w60 and folded into w161.
        state.w150 = state.w60 & ~state.w38;
        state.w89 = state.w6 & state.w150;
        state.w150 = state.w6 & state.w150;
        state.w150 = state.w60 ^ state.w150;
        state.w161 = state.w150 ^ state.w161;
        // After the fold into w161, w150 is narrowed to w60 XOR (w150 AND NOT w14) and is combined
        // with w30 and w83 much later.
        state.w150 = state.w150 & ~state.w14;
        state.w150 = state.w60 ^ state.w150;
        // w141 becomes w38 AND NOT w60. The next steps derive w155 from it before w141 itself is
        // narrowed, so w155 has to be computed first.
        state.w141 = state.w38 & ~state.w60;
        state.w155 = state.w6 & state.w141;
        state.w155 = state.w141 ^ state.w155;
        state.w155 = state.w155 & ~state.w14;
        // w141 becomes (w14 AND NOT (w6 AND w141)) XOR the w111 that was folded with w60 above. It
        // is used again once w30 is ready.
        state.w141 = state.w6 & state.w141;
        state.w141 = state.w14 & ~state.w141;
        state.w141 = state.w111 ^ state.w141;
        // w111 is reused as w38 OR w60, and w106 = w6 AND NOT w111 keeps the lanes where w6 is set
        // and neither w38 nor w60 is.
        state.w111 = state.w38 | state.w60;
        state.w106 = state.w6 & ~state.w111;
        // w138 still holds w6 AND w60 here. It becomes w14 AND NOT (w111 XOR w138) and takes one
        // more XOR below before w30 is applied.
        state.w138 = state.w111 ^ state.w138;
        state.w138 = state.w14 & ~state.w138;
        // Because w111 is w38 OR w60, w111 AND NOT w60 equals w38 AND NOT w60. w132 then becomes
        // w111 XOR (w6 AND NOT that).
        state.w132 = state.w111 & ~state.w60;
        state.w132 = state.w6 & ~state.w132;
        state.w132 = state.w111 ^ state.w132;
        // w111 is reassigned to w38 AND w60, so w108 = w60 AND NOT w111 equals w60 AND NOT w38.
        // With w38=1100 and w60=1010 these are 1000 and then 0010.
        state.w111 = state.w38 & state.w60;
        // w97 starts as w14 OR (w111 XOR w6) and is completed below by an XOR with the finished
        // w108.
        state.w97 = state.w111 ^ state.w6;
        state.w97 = state.w14 | state.w97;
        state.w108 = state.w60 & ~state.w111;
        // w66 and w110 branch from the same w6 AND NOT w108 term: w66 takes its AND with w14, and
        // w110 takes its OR with w14 mixed with w159.
        state.w110 = state.w6 & ~state.w108;
        state.w66 = state.w110 & state.w14;
        state.w110 = state.w14 | state.w110;
        // w159 is read here and in the w92 chain before it is overwritten with w38 XOR w60, so
        // both reads see its value on entry.
        state.w110 = state.w159 ^ state.w110;
        // w108 is finished as w111 XOR (w6 AND NOT w108) and folded straight into w97.
        state.w108 = state.w6 & ~state.w108;
        state.w108 = state.w111 ^ state.w108;
        state.w97 = state.w108 ^ state.w97;
        // w92 becomes w159 XOR (w14 AND (w111 XOR old w92)); this is the last read of w159's entry
        // value.
        state.w92 = state.w111 ^ state.w92;
        state.w92 = state.w14 & state.w92;
        state.w92 = state.w159 ^ state.w92;
        // w159 becomes w38 XOR w60. w136 uses it, and then w159 also takes in w6 and is folded
        // into w66.
        state.w159 = state.w38 ^ state.w60;
        state.w136 = state.w6 & ~state.w159;
        state.w136 = state.w111 ^ state.w136;
        state.w138 = state.w136 ^ state.w138;
        state.w159 = state.w159 ^ state.w6;
        state.w66 = state.w159 ^ state.w66;
        // w157 takes in w91, which is w147 AND w39 from above, then passes through OR w47, XOR
        // w109, AND NOT w31 and XOR w145 before the fold into w10.
        state.w157 = state.w91 ^ state.w157;

        state.w157 = state.w47 | state.w157;
        state.w157 = state.w109 ^ state.w157;
        state.w157 = state.w157 & ~state.w31;
        state.w157 = state.w145 ^ state.w157;
        state.w10 = state.w157 ^ state.w10;
        // With w147 = w55 AND w1, w55 AND NOT w147 equals w55 AND NOT w1. For w55=1100 and
        // w1=1010, w147=1000 and 1100 AND NOT 1000 = 0100. This overwrites w147, so its earlier
        // value is gone.
        state.w147 = state.w55 & ~state.w147;
        state.w147 = state.w39 | state.w147;
        state.w147 = state.w154 ^ state.w147;
        // w154 becomes w160 XOR (w63 AND NOT w147) and is folded into w64. w160 is still w1 XOR
        // w55 XOR w39 from the top.
        state.w154 = state.w63 & ~state.w147;
        state.w154 = state.w160 ^ state.w154;
        state.w64 = state.w154 ^ state.w64;
        // w147 is narrowed to w135 XOR (w147 AND NOT w63), and the result flows through w70 and
        // w64 into w8.
        state.w147 = state.w147 & ~state.w63;
        state.w147 = state.w135 ^ state.w147;
        state.w70 = state.w147 ^ state.w70;
        state.w70 = state.w70 & ~state.w31;
        state.w70 = state.w64 ^ state.w70;
        state.w8 = state.w70 ^ state.w8;
        // After the fold into w8, w70 and w145 both equal w8 AND NOT w32, and w64, w154 and w157
        // all equal w8 AND w32. Each copy is later changed along its own chain.
        state.w70 = state.w8 & ~state.w32;
        state.w64 = state.w8 & state.w32;
        // w147 and w135 both start as w64 AND NOT w24, that is w8 AND w32 AND NOT w24.
        state.w147 = state.w64 & ~state.w24;
        state.w135 = state.w64 & ~state.w24;
        state.w154 = state.w8 & state.w32;
        // XOR-ing w32 with w8 AND NOT w32 yields w8 OR w32, since the two operands share no set
        // bits. For w8=1100 and w32=1010: 0100 XOR 1010 = 1110.
        state.w160 = state.w8 & ~state.w32;
        state.w160 = state.w32 ^ state.w160;
        state.w157 = state.w8 & state.w32;
        state.w145 = state.w8 & ~state.w32;
        // w109 = w9 AND NOT w1 is used twice: here in the chain that passes through w151 into w30,
        // and again in the fold into w67. It is overwritten only when the w17 chain starts.
        state.w109 = state.w9 & ~state.w1;
        state.w126 = state.w109 ^ state.w126;
        state.w126 = state.w126 & ~state.w63;
        state.w126 = state.w121 ^ state.w126;
        state.w151 = state.w126 ^ state.w151;
        // w30 is updated through w151. From here the w6/w14/w38/w60 temporaries are combined with
        // the new w30 to finish w89, w132 and w155, and w30 is also folded into w143.
        state.w30 = state.w151 ^ state.w30;
        state.w89 = state.w30 | state.w89;
        state.w89 = state.w120 ^ state.w89;
        state.w132 = state.w30 | state.w132;
        state.w132 = state.w108 ^ state.w132;
        state.w155 = state.w30 | state.w155;
        state.w155 = state.w97 ^ state.w155;
        state.w143 = state.w30 ^ state.w143;
        // Products of w0, w30 and w54 follow. w108 = (w0 OR w30) AND NOT w30, which equals w0 AND
        // NOT w30; for w0=1100 and w30=1010 that is 1110 AND 0101 = 0100.
        state.w97 = state.w0 | state.w30;
        state.w108 = state.w97 & ~state.w30;
        state.w120 = state.w54 & ~state.w108;
        state.w120 = state.w0 ^ state.w120;
        // w151 = w97 XOR (w54 AND NOT w97) equals w54 OR w0 OR w30, because the AND NOT removes
        // every bit already in w97 before the XOR.
        state.w151 = state.w54 & ~state.w97;
        state.w151 = state.w97 ^ state.w151;
        state.w126 = state.w54 & ~state.w97;
        // w121 = w0 AND w30 is shared. w91, w159 and w136 all start from w54 AND w121, the lanes
        // where w0, w30 and w54 are all set.
        state.w121 = state.w0 & state.w30;
        state.w91 = state.w54 & state.w121;
        state.w91 = state.w0 ^ state.w91;
        state.w159 = state.w54 & state.w121;
        state.w136 = state.w54 & state.w121;
        state.w136 = state.w30 ^ state.w136;
        // w81 becomes w0 AND NOT w30. w119, w87, w96, w163 and the new w81 all start as w54 AND
        // w81 and then diverge: w87 adds w30, w163 adds w121, and w96 and w119 take further terms
        // below.
        state.w81 = state.w0 & ~state.w30;
        state.w126 = state.w81 ^ state.w126;
        state.w119 = state.w54 & state.w81;
        state.w77 = state.w81 ^ state.w54;
        state.w87 = state.w54 & state.w81;
        state.w87 = state.w30 ^ state.w87;
        state.w96 = state.w54 & state.w81;
        state.w163 = state.w54 & state.w81;
        state.w163 = state.w121 ^ state.w163;
        state.w81 = state.w54 & state.w81;
        // w111 still holds w38 AND w60 here. It becomes w106 XOR (w111 AND NOT w30), reading w106
        // from the w6 group before w106 is reused on the next line.
        state.w111 = state.w111 & ~state.w30;
        state.w111 = state.w106 ^ state.w111;
        state.w106 = state.w54 & state.w30;
        state.w106 = state.w121 ^ state.w106;
        // w164 becomes w30 AND NOT w0, is folded into w119, and is then narrowed to w54 AND w164
        // for the later fold with w66.
        state.w164 = state.w30 & ~state.w0;
        state.w119 = state.w164 ^ state.w119;
        state.w164 = state.w54 & state.w164;
        // w138, w161, w110 and w150 each finish their w6/w38/w60 chain through a step with w30,
        // followed by an XOR with another temporary from that group.
        state.w138 = state.w30 | state.w138;
        state.w138 = state.w141 ^ state.w138;
        state.w141 = state.w54 & state.w30;
        state.w141 = state.w0 ^ state.w141;
        state.w161 = state.w161 & ~state.w30;
        state.w161 = state.w92 ^ state.w161;
        state.w110 = state.w110 & ~state.w30;
        state.w110 = state.w66 ^ state.w110;
        // w66 holds w0 XOR w30 for several uses: w92 is w54 AND NOT it, it is folded into w164 and
        // w96, and finally w66 becomes w0 XOR (w54 AND NOT (w0 XOR w30)).
        state.w66 = state.w0 ^ state.w30;
        state.w92 = state.w54 & ~state.w66;
        state.w164 = state.w66 ^ state.w164;
        state.w96 = state.w66 ^ state.w96;
        state.w66 = state.w54 & ~state.w66;
        state.w66 = state.w0 ^ state.w66;
        state.w150 = state.w150 & ~state.w30;
        state.w150 = state.w83 ^ state.w150;
        // This is the second use of w109. It passes through w67 and w122 into w95, is kept only
        // where w33 is set and it is clear, is mixed with w13, and is then folded into w40.
        state.w67 = state.w109 ^ state.w67;
        state.w122 = state.w67 ^ state.w122;
        state.w95 = state.w122 ^ state.w95;
        state.w95 = state.w33 & ~state.w95;
        state.w95 = state.w13 ^ state.w95;
        state.w40 = state.w95 ^ state.w40;
        // w95 and w13 both become w24 AND NOT w40, and w122 and w67 both become w40 OR w24; each
        // copy later takes a different XOR.
        state.w95 = state.w24 & ~state.w40;
        state.w13 = state.w24 & ~state.w40;
        state.w122 = state.w40 | state.w24;
        state.w67 = state.w40 | state.w24;
        // w1 XOR (w17 OR w1) equals w17 AND NOT w1; for w17=1100 and w1=1010 that is 1110 XOR 1010
        // = 0100. The chain then passes through w25, w156, w90 and w33, picks up the w148 folded
        // at the start, and ends in w12.
        state.w109 = state.w17 | state.w1;
        state.w109 = state.w1 ^ state.w109;
        state.w109 = state.w109 & state.w25;
        state.w109 = state.w156 ^ state.w109;
        state.w90 = state.w109 ^ state.w90;
        state.w90 = state.w33 & ~state.w90;
        state.w90 = state.w148 ^ state.w90;
        state.w12 = state.w90 ^ state.w12;
        // The chain of w104, w2, w139, w56 and w124 is folded into w37. w2 is read here with its
        // entry value, before its own fold further down.
        state.w104 = state.w104 & ~state.w2;
        state.w104 = state.w139 ^ state.w104;
        state.w80 = state.w104 ^ state.w80;
        state.w80 = state.w56 | state.w80;
        state.w80 = state.w124 ^ state.w80;
        state.w37 = state.w80 ^ state.w37;
        // The new w37 gates a run of terms, each of the form w37 AND x or w37 AND NOT x followed
        // by an XOR, some then ORed or masked with w61 or w130. Many of them overwrite the field
        // they read, so each uses that field's entry value exactly once.
        state.w68 = state.w37 & state.w68;
        state.w68 = state.w18 ^ state.w68;
        state.w68 = state.w68 | state.w61;
        // w18 reads w75 here, before w75 is overwritten a few steps below.
        state.w18 = state.w37 & state.w75;
        state.w18 = state.w65 ^ state.w18;
        state.w18 = state.w130 | state.w18;
        state.w140 = state.w37 & state.w140;
        state.w140 = state.w94 ^ state.w140;
        state.w78 = state.w37 & ~state.w78;
        state.w78 = state.w128 ^ state.w78;
        state.w74 = state.w37 & state.w74;
        state.w74 = state.w76 ^ state.w74;
        state.w74 = state.w74 | state.w61;
        // w76 becomes w79 XOR (w37 AND NOT w118) and is folded into w18. w118 keeps its entry
        // value until its own chain further down.
        state.w76 = state.w37 & ~state.w118;
        state.w76 = state.w79 ^ state.w76;
        state.w18 = state.w76 ^ state.w18;
        state.w75 = state.w37 & state.w75;
        state.w75 = state.w144 ^ state.w75;
        state.w75 = state.w130 | state.w75;
        state.w125 = state.w37 & state.w125;
        state.w125 = state.w71 ^ state.w125;
        state.w125 = state.w125 & ~state.w61;
        state.w84 = state.w37 & ~state.w84;
        state.w84 = state.w69 ^ state.w84;
        // w84 and w68 are combined and folded into w16. The updated w16, together with w8, w32 and
        // w24, then feeds a long group of temporaries.
        state.w68 = state.w84 ^ state.w68;
        state.w16 = state.w68 ^ state.w16;
        // w68 becomes w32 AND w16 and is reused in several terms. w84 starts as w32 AND NOT w68,
        // which equals w32 AND NOT w16; for w32=1100 and w16=1010, w68=1000 and w84=0100.
        state.w68 = state.w32 & state.w16;
        state.w157 = state.w68 ^ state.w157;
        state.w157 = state.w24 | state.w157;
        state.w84 = state.w32 & ~state.w68;
        state.w84 = state.w8 & ~state.w84;
        state.w84 = state.w68 ^ state.w84;
        state.w69 = state.w8 & state.w68;
        // w71 becomes w8 AND w16. w144 keeps the lanes of w71 outside w24, XORed with w160, which
        // is w8 OR w32 at this point.
        state.w71 = state.w8 & state.w16;
        state.w144 = state.w71 & ~state.w24;
        state.w144 = state.w160 ^ state.w144;
        state.w71 = state.w24 | state.w71;
        // w76 becomes (w32 AND NOT w16) XOR w8 and is folded into w135, which is then cleared
        // wherever w0 is set.
        state.w76 = state.w32 & ~state.w16;
        state.w76 = state.w76 ^ state.w8;
        state.w135 = state.w76 ^ state.w135;
        state.w135 = state.w135 & ~state.w0;
        // w79 = w16 AND NOT w32 is read several times before it is finally ORed with w24.
        state.w79 = state.w16 & ~state.w32;
        state.w128 = state.w8 & state.w79;
        state.w128 = state.w68 ^ state.w128;
        state.w128 = state.w24 | state.w128;
        state.w128 = state.w84 ^ state.w128;
        // w154 still holds w8 AND w32. Its XOR with w79 acts as an OR, because a lane cannot be in
        // both w8 AND w32 and w16 AND NOT w32.
        state.w154 = state.w79 ^ state.w154;
        // w84 takes w154 AND NOT w24, and w154 is then rebuilt from w24 AND NOT w154; both are
        // XORed with w70, and w154 finally takes an OR with w0.
        state.w84 = state.w154 & ~state.w24;
        state.w84 = state.w70 ^ state.w84;
        state.w84 = state.w84 & ~state.w0;
        state.w84 = state.w144 ^ state.w84;
        state.w154 = state.w24 & ~state.w154;
        state.w154 = state.w70 ^ state.w154;
        state.w154 = state.w0 | state.w154;
        state.w144 = state.w79 & ~state.w0;
        state.w79 = state.w79 | state.w24;
        // w68 is reused as w16 OR w32. w94 first takes its XOR with w8 for w157, then becomes w68
        // AND NOT w32, which equals w16 AND NOT w32; for w16=1100 and w32=1010 that is 1110 AND
        // 0101 = 0100.
        state.w68 = state.w16 | state.w32;
        state.w94 = state.w68 ^ state.w8;
        state.w157 = state.w94 ^ state.w157;
        state.w94 = state.w68 & ~state.w32;
        state.w145 = state.w94 ^ state.w145;
        // w145 is w94 XOR (w8 AND NOT w32) here. Its OR with w24 seeds both w65 and the new w145,
        // which then go their own ways.
        state.w65 = state.w145 | state.w24;
        state.w65 = state.w64 ^ state.w65;
        state.w65 = state.w65 & ~state.w0;
        state.w145 = state.w145 | state.w24;
        state.w145 = state.w76 ^ state.w145;
        state.w154 = state.w145 ^ state.w154;
        // w145 = w68 XOR (w8 AND NOT w68) equals w8 OR w16 OR w32. Then w24 AND NOT that is taken,
        // XORed with w160 and folded into w144.
        state.w145 = state.w8 & ~state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w24 & ~state.w145;
        state.w145 = state.w160 ^ state.w145;
        state.w144 = state.w145 ^ state.w144;
        // w145 is reused as w16 XOR w32 and feeds w160, w71, w147 and w69 in turn.
        state.w145 = state.w16 ^ state.w32;
        state.w160 = state.w8 & state.w145;
        state.w160 = state.w94 ^ state.w160;
        state.w79 = state.w160 ^ state.w79;
        state.w79 = state.w79 & ~state.w0;
        state.w79 = state.w128 ^ state.w79;
        state.w71 = state.w145 ^ state.w71;
        state.w135 = state.w71 ^ state.w135;
        state.w147 = state.w145 ^ state.w147;
        state.w147 = state.w0 | state.w147;
        state.w147 = state.w157 ^ state.w147;
        state.w69 = state.w145 ^ state.w69;
        state.w69 = state.w24 & state.w69;
        state.w69 = state.w70 ^ state.w69;
        state.w65 = state.w69 ^ state.w65;
        // The chains gated by w37 resume; w75 now takes w131 XOR (w37 AND w115) on top of its
        // earlier value.
        state.w115 = state.w37 & state.w115;
        state.w115 = state.w131 ^ state.w115;
        state.w75 = state.w115 ^ state.w75;
        // w118 is overwritten here, after its entry value was used for w76. This chain is later
        // merged with w117's chain.
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w133 ^ state.w118;
        state.w118 = state.w118 | state.w130;
        // The w107 chain ends in a fold into w22. The new w22 then completes w111, w89, w132 and
        // w161, which are folded into w29, w33, w51 and w55 respectively.
        state.w107 = state.w37 & ~state.w107;
        state.w107 = state.w114 ^ state.w107;
        state.w107 = state.w107 & ~state.w61;
        state.w107 = state.w78 ^ state.w107;
        state.w22 = state.w107 ^ state.w22;
        state.w111 = state.w22 & ~state.w111;
        state.w111 = state.w110 ^ state.w111;
        state.w29 = state.w111 ^ state.w29;
        state.w89 = state.w89 & state.w22;
        state.w89 = state.w150 ^ state.w89;
        state.w33 = state.w89 ^ state.w33;
        state.w132 = state.w22 & ~state.w132;
        state.w132 = state.w138 ^ state.w132;
        state.w51 = state.w132 ^ state.w51;
        state.w161 = state.w22 & ~state.w161;
        state.w161 = state.w155 ^ state.w161;
        state.w55 = state.w161 ^ state.w55;
        // w117 and w118 are merged, w59 then selects from them, and the result is folded into w62.
        // The new w62 masks most of the following w0/w30/w54 temporaries.
        state.w117 = state.w37 & ~state.w117;
        state.w117 = state.w142 ^ state.w117;
        state.w118 = state.w117 ^ state.w118;
        state.w117 = state.w59 & state.w118;
        state.w117 = state.w75 ^ state.w117;
        state.w62 = state.w117 ^ state.w62;
        // Each temporary from the w0/w30/w54 group is masked here with w62, usually AND NOT w62 or
        // OR w62. Many are then gated by w38 and w46 before being folded into w11, w9 and w61.
        state.w117 = state.w163 & ~state.w62;
        state.w117 = state.w66 ^ state.w117;
        state.w117 = state.w38 & ~state.w117;
        state.w66 = state.w120 & ~state.w62;
        state.w66 = state.w136 ^ state.w66;
        state.w97 = state.w97 & ~state.w62;
        state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w38 & ~state.w97;
        state.w87 = state.w87 & ~state.w62;
        state.w87 = state.w120 ^ state.w87;
        state.w91 = state.w62 & ~state.w119;
        state.w91 = state.w121 ^ state.w91;
        state.w151 = state.w151 & ~state.w62;
        state.w151 = state.w30 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        state.w97 = state.w46 | state.w97;
        state.w151 = state.w120 & ~state.w62;
        state.w151 = state.w163 ^ state.w151;
        state.w151 = state.w38 & state.w151;
        state.w141 = state.w62 | state.w141;
        state.w141 = state.w77 ^ state.w141;
        state.w151 = state.w141 ^ state.w151;
        state.w97 = state.w151 ^ state.w97;
        state.w11 = state.w97 ^ state.w11;
        // w65 is cleared where w62 is set, XORed with w154 and folded into w31. The new w31 and
        // w55 immediately yield a set of products.
        state.w65 = state.w65 & ~state.w62;
        state.w65 = state.w154 ^ state.w65;
        state.w31 = state.w65 ^ state.w31;
        // From w31 and w55: w97 = (w31 OR w55) AND NOT w55 = w31 AND NOT w55, w151 = AND, w141 =
        // w55 AND NOT w151 = w55 AND NOT w31, w77 = w31 AND NOT w55, w136 = XOR, w142 = w55 AND
        // NOT w31. With w31=1100 and w55=1010: w97=w77=0100, w151=1000, w141=w142=0010, w136=0110.
        state.w65 = state.w31 | state.w55;
        state.w97 = state.w65 & ~state.w55;
        state.w151 = state.w55 & state.w31;
        state.w141 = state.w55 & ~state.w151;
        state.w77 = state.w31 & ~state.w55;
        state.w136 = state.w31 ^ state.w55;
        state.w142 = state.w55 & ~state.w31;
        state.w96 = state.w96 & ~state.w62;
        state.w96 = state.w108 ^ state.w96;
        state.w108 = state.w62 | state.w164;
        state.w108 = state.w126 ^ state.w108;
        state.w108 = state.w38 & ~state.w108;
        state.w108 = state.w87 ^ state.w108;
        state.w84 = state.w62 | state.w84;
        state.w84 = state.w135 ^ state.w84;
        state.w84 = state.w84 ^ state.w130;
        // w135 is reused for a chain through w62, w0, w163, w38, w91, w46 and w108 that ends in
        // the fold into w9.
        state.w135 = state.w62 & ~state.w0;
        state.w135 = state.w163 ^ state.w135;
        state.w135 = state.w38 & state.w135;
        state.w135 = state.w91 ^ state.w135;
        state.w135 = state.w46 | state.w135;
        state.w135 = state.w108 ^ state.w135;
        state.w9 = state.w135 ^ state.w9;
        state.w159 = state.w159 & ~state.w62;
        state.w159 = state.w81 ^ state.w159;
        state.w159 = state.w38 & ~state.w159;
        state.w159 = state.w66 ^ state.w159;
        state.w106 = state.w62 | state.w106;
        state.w106 = state.w119 ^ state.w106;
        state.w117 = state.w106 ^ state.w117;
        // w79 becomes w154 XOR (w62 AND NOT w79) and is folded into w27. Then w79 restarts from w0
        // AND NOT w62.
        state.w79 = state.w62 & ~state.w79;
        state.w79 = state.w154 ^ state.w79;
        state.w27 = state.w79 ^ state.w27;
        state.w79 = state.w0 & ~state.w62;
        state.w79 = state.w143 ^ state.w79;
        state.w79 = state.w38 & ~state.w79;
        // w144 ends in the fold into w41, and the updated w41 with w33 gives the group of copies
        // that follows.
        state.w144 = state.w144 & ~state.w62;
        state.w144 = state.w147 ^ state.w144;
        state.w41 = state.w144 ^ state.w41;
        // w144, w147, w154, w119 and w66 all equal w33 AND w41, and w143 is w33 AND NOT w41. w106
        // = w41 XOR (w33 AND NOT w41) equals w33 OR w41; for w33=1100 and w41=1010, 0100 XOR 1010
        // = 1110.
        state.w144 = state.w33 & state.w41;
        state.w147 = state.w33 & state.w41;
        state.w143 = state.w33 & ~state.w41;
        state.w154 = state.w33 & state.w41;
        state.w106 = state.w33 & ~state.w41;
        state.w106 = state.w41 ^ state.w106;
        state.w119 = state.w33 & state.w41;
        state.w66 = state.w33 & state.w41;
        // The w120 chain is combined with w79 and w159, cleared where w46 is set, and folded into
        // w61. w79 is then reused as w61 XOR w31 from the new w61.
        state.w120 = state.w62 | state.w120;
        state.w120 = state.w92 ^ state.w120;
        state.w79 = state.w120 ^ state.w79;
        state.w79 = state.w79 & ~state.w46;
        state.w79 = state.w159 ^ state.w79;
        state.w61 = state.w79 ^ state.w61;
        state.w79 = state.w61 ^ state.w31;
        // w121 still holds w0 AND w30 here. The chain ends with an XOR with w59, and the result is
        // used later as a mask.
        state.w121 = state.w62 | state.w121;
        state.w121 = state.w164 ^ state.w121;
        state.w121 = state.w38 & ~state.w121;
        state.w121 = state.w96 ^ state.w121;
        state.w121 = state.w46 | state.w121;
        state.w121 = state.w117 ^ state.w121;
        state.w121 = state.w121 ^ state.w59;
        // w118 is finished with w59 and w75 and folded into w52. The new w52, together with w28,
        // w36, w44 and w6, drives the next group.
        state.w118 = state.w118 | state.w59;
        state.w118 = state.w75 ^ state.w118;
        state.w52 = state.w118 ^ state.w52;
        // w118 becomes w52 XOR (w36 AND NOT (w28 OR w52)). The inner term is zero wherever w52 is
        // set, so those lanes keep w52.
        state.w118 = state.w28 | state.w52;
        state.w118 = state.w36 & ~state.w118;
        state.w118 = state.w52 ^ state.w118;
        // w75 becomes w52 AND NOT w28, and w117 = w52 AND NOT w75 equals w52 AND w28. For w52=1100
        // and w28=1010, w75=0100 and w117=1000.
        state.w75 = state.w52 & ~state.w28;
        state.w117 = state.w52 & ~state.w75;
        state.w96 = state.w44 | state.w117;
        // w164 and w159 both start from w36 AND w75. XOR with w75 turns w164 into w75 AND NOT w36.
        state.w164 = state.w36 & state.w75;
        state.w164 = state.w75 ^ state.w164;
        // w152 reads w123 with its entry value, as the w81 chain also does, before w123 is
        // reassigned to w28 XOR w52. The term is gated by w6 and then cleared where w60 is set.
        state.w152 = state.w75 ^ state.w152;
        state.w152 = state.w152 & ~state.w44;
        state.w152 = state.w123 ^ state.w152;
        state.w152 = state.w6 & state.w152;
        state.w159 = state.w36 & state.w75;
        state.w129 = state.w75 ^ state.w129;
        state.w152 = state.w129 ^ state.w152;
        state.w152 = state.w152 & ~state.w60;
        state.w129 = state.w36 & ~state.w52;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w102 & ~state.w44;
        state.w102 = state.w52 ^ state.w102;
        state.w102 = state.w6 & state.w102;
        state.w102 = state.w118 ^ state.w102;
        state.w102 = state.w60 | state.w102;
        state.w118 = state.w52 & ~state.w44;
        state.w118 = state.w164 ^ state.w118;
        state.w118 = state.w6 & state.w118;
        state.w118 = state.w112 ^ state.w118;
        state.w118 = state.w60 | state.w118;
        // w112 becomes w28 AND NOT w52. It seeds w120, w159 and w92 and is then narrowed through
        // w36, w28, w44 and w6.
        state.w112 = state.w28 & ~state.w52;
        state.w120 = state.w36 & ~state.w112;
        state.w120 = state.w52 ^ state.w120;
        state.w120 = state.w44 | state.w120;
        state.w120 = state.w159 ^ state.w120;
        state.w120 = state.w6 & state.w120;
        state.w159 = state.w36 & ~state.w112;
        state.w159 = state.w159 & ~state.w44;
        state.w92 = state.w112 & ~state.w44;
        state.w112 = state.w36 & state.w112;
        state.w112 = state.w28 ^ state.w112;
        state.w112 = state.w112 & state.w44;
        state.w112 = state.w6 & ~state.w112;
        // w81 becomes w28 AND w52. It seeds w135 and then continues with w36, w44 and the entry
        // value of w123.
        state.w81 = state.w28 & state.w52;
        state.w135 = state.w36 & state.w81;
        state.w135 = state.w52 ^ state.w135;
        state.w135 = state.w135 & ~state.w44;
        state.w135 = state.w164 ^ state.w135;
        state.w135 = state.w6 & ~state.w135;
        state.w81 = state.w81 ^ state.w36;
        state.w81 = state.w81 & state.w44;
        state.w81 = state.w123 ^ state.w81;
        state.w81 = state.w6 & state.w81;
        // w123 is reused as w28 XOR w52 for w164, w96 and the w117 chains. w96 then becomes w123
        // XOR w36, and w164 becomes that XOR w44.
        state.w123 = state.w28 ^ state.w52;
        state.w164 = state.w36 & ~state.w123;
        state.w164 = state.w117 ^ state.w164;
        state.w96 = state.w164 ^ state.w96;
        state.w81 = state.w96 ^ state.w81;
        state.w96 = state.w123 ^ state.w36;
        state.w164 = state.w96 ^ state.w44;
        state.w112 = state.w164 ^ state.w112;
        state.w102 = state.w112 ^ state.w102;
        // The w112/w102 chain is folded into w3. The new w3 at once clears lanes of w106 and
        // combines with w33 into w102.
        state.w3 = state.w102 ^ state.w3;
        state.w106 = state.w106 & ~state.w3;
        state.w102 = state.w3 & state.w33;

        // w129 still holds w36 AND NOT w52. This chain passes through w159, w135 and w118 and ends
        // in the fold into w5.
        state.w129 = state.w123 ^ state.w129;
        state.w159 = state.w129 ^ state.w159;
        state.w135 = state.w159 ^ state.w135;
        state.w118 = state.w135 ^ state.w118;
        state.w5 = state.w118 ^ state.w5;
        // From the new w5 and w51: w118 = XOR, w135 = OR, w159 and w129 = w5 AND NOT w51, w112 =
        // AND, w164 = w51 AND NOT w112 = w51 AND NOT w5. With w5=1100 and w51=1010 these are 0110,
        // 1110, 0100, 1000 and 0010.
        state.w118 = state.w5 ^ state.w51;
        state.w135 = state.w5 | state.w51;
        state.w159 = state.w135 & ~state.w51;
        state.w129 = state.w5 & ~state.w51;
        state.w112 = state.w51 & state.w5;
        state.w164 = state.w51 & ~state.w112;
        // w117 becomes w75 XOR (w36 AND w123) with w123 = w28 XOR w52. The chain ends in a fold
        // into w23, which at once clears lanes of w79.
        state.w117 = state.w36 & state.w123;
        state.w117 = state.w75 ^ state.w117;
        state.w92 = state.w117 ^ state.w92;
        state.w117 = state.w6 & state.w92;
        state.w117 = state.w92 ^ state.w117;
        state.w117 = state.w60 | state.w117;
        state.w117 = state.w81 ^ state.w117;
        state.w23 = state.w117 ^ state.w23;
        state.w79 = state.w79 & ~state.w23;
        state.w117 = state.w36 & ~state.w123;
        state.w117 = state.w123 ^ state.w117;
        state.w117 = state.w44 | state.w117;
        state.w117 = state.w96 ^ state.w117;
        state.w120 = state.w117 ^ state.w120;
        state.w152 = state.w120 ^ state.w152;
        state.w17 = state.w152 ^ state.w17;
        // The w127 chain, gated by w37 and mixed with w82, passes through w125 into w4. The new
        // w4, with w26, w42, w58 and w12, drives the next group.
        state.w127 = state.w37 & ~state.w127;
        state.w127 = state.w82 ^ state.w127;
        state.w125 = state.w127 ^ state.w125;
        state.w4 = state.w125 ^ state.w4;
        // w149 reads w153 before w153 is reassigned on the following lines.
        state.w149 = state.w4 | state.w149;
        state.w149 = state.w153 ^ state.w149;
        state.w149 = state.w12 & ~state.w149;
        // w153 becomes w26 AND w4, and w125 = w4 AND NOT w153 equals w4 AND NOT w26. For w4=1100
        // and w26=1010, w153=1000 and w125=0100.
        state.w153 = state.w26 & state.w4;
        state.w125 = state.w4 & ~state.w153;
        state.w127 = state.w42 | state.w125;
        state.w127 = state.w153 ^ state.w127;
        state.w82 = state.w58 | state.w127;
        state.w152 = state.w58 | state.w125;
        state.w73 = state.w125 ^ state.w73;
        state.w125 = state.w125 ^ state.w42;
        // w120 and w117 start from w42 OR w153. In its second use, w120 = w153 XOR (w42 OR w153),
        // which equals w42 AND NOT w153, is then ORed with w58.
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w4 ^ state.w120;
        state.w99 = state.w153 ^ state.w99;
        state.w99 = state.w58 | state.w99;
        state.w99 = state.w120 ^ state.w99;
        state.w120 = state.w42 | state.w153;
        state.w120 = state.w153 ^ state.w120;
        state.w120 = state.w58 | state.w120;
        state.w117 = state.w42 | state.w153;
        // w96 reads w101 and w158 before both are reassigned a few steps later, so it sees their
        // entry values.
        state.w96 = state.w101 & state.w4;
        state.w96 = state.w158 ^ state.w96;
        state.w96 = state.w12 & ~state.w96;
        state.w123 = state.w4 & ~state.w42;
        state.w81 = state.w58 | state.w123;
        state.w81 = state.w125 ^ state.w81;
        state.w101 = state.w101 & ~state.w4;
        state.w101 = state.w137 ^ state.w101;
        state.w149 = state.w101 ^ state.w149;
        state.w158 = state.w4 | state.w158;
        state.w158 = state.w116 ^ state.w158;
        state.w116 = state.w26 & ~state.w4;
        state.w103 = state.w4 | state.w103;
        state.w103 = state.w146 ^ state.w103;
        state.w96 = state.w103 ^ state.w96;
        state.w134 = state.w134 & state.w4;
        state.w134 = state.w137 ^ state.w134;
        // w137 becomes w26 XOR w4 and feeds w117, w103 and w101. w101 = (w42 OR w137) XOR w116,
        // where w116 is w26 AND NOT w4 from just above.
        state.w137 = state.w26 ^ state.w4;
        state.w117 = state.w137 ^ state.w117;
        state.w117 = state.w117 & ~state.w58;
        state.w103 = state.w137 & ~state.w42;
        state.w101 = state.w42 | state.w137;
        state.w101 = state.w116 ^ state.w101;
        state.w72 = state.w101 ^ state.w72;
        state.w101 = state.w137 & ~state.w42;
        state.w101 = state.w26 ^ state.w101;
        // The w98 chain, gated by w12, is split by w58: the part through w158 is folded into w63,
        // and the part through w98 is folded into w53.
        state.w98 = state.w98 & ~state.w4;
        state.w98 = state.w146 ^ state.w98;
        state.w98 = state.w12 & state.w98;
        state.w98 = state.w158 ^ state.w98;
        state.w158 = state.w58 & ~state.w98;
        state.w158 = state.w149 ^ state.w158;
        state.w63 = state.w158 ^ state.w63;
        state.w98 = state.w98 & ~state.w58;
        state.w98 = state.w149 ^ state.w98;
        state.w53 = state.w98 ^ state.w53;
        // From the new w53 and w29, w98, w149 and w158 all start as w53 OR w29.
        state.w98 = state.w53 | state.w29;
        state.w149 = state.w53 | state.w29;
        state.w158 = state.w53 | state.w29;
        // w158 = w29 XOR (w53 OR w29) equals w53 AND NOT w29. For w53=1100 and w29=1010, 1110 XOR
        // 1010 = 0100.
        state.w158 = state.w29 ^ state.w158;
        state.w146 = state.w29 ^ state.w53;
        // The w100 chain uses w162 and the current w134, then passes through w134 into w35. w134
        // is read before it is reused.
        state.w100 = state.w100 & ~state.w4;
        state.w100 = state.w162 ^ state.w100;
        state.w100 = state.w12 & state.w100;
        state.w100 = state.w134 ^ state.w100;
        state.w134 = state.w58 | state.w100;
        state.w134 = state.w96 ^ state.w134;
        state.w35 = state.w134 ^ state.w35;
        // From the new w35 and w3: w134 = w3 AND NOT w35, w162 = w3 AND NOT w134 = w3 AND w35 (the
        // same as w116), w125 = w35 AND NOT w3, w92 = w3 OR w125 = w3 OR w35, w91 = XOR, w163 =
        // OR. With w3=1100 and w35=1010: w134=0100, w162=w116=1000, w125=0010, w92=w163=1110,
        // w91=0110.
        state.w134 = state.w3 & ~state.w35;
        state.w162 = state.w3 & ~state.w134;
        state.w116 = state.w35 & state.w3;
        state.w125 = state.w35 & ~state.w3;
        state.w92 = state.w3 | state.w125;
        // w75 and w108 both equal w35 AND NOT w3 AND w11, and w87 and w126 both equal w11 AND NOT
        // (w35 OR w3).
        state.w75 = state.w125 & state.w11;
        state.w108 = state.w125 & state.w11;
        state.w91 = state.w35 ^ state.w3;
        state.w163 = state.w35 | state.w3;
        state.w87 = state.w11 & ~state.w163;
        state.w126 = state.w11 & ~state.w163;
        state.w161 = state.w163 & state.w11;
        // The w100 chain ends in the fold into w49.
        state.w100 = state.w100 & state.w58;
        state.w100 = state.w96 ^ state.w100;
        state.w49 = state.w100 ^ state.w49;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w120 = state.w100 ^ state.w120;
        // w100 is reused as w4 AND NOT w26 for w96, w155 and w100 itself. w155 = w100 XOR (w100
        // AND NOT w42) equals w100 AND w42.
        state.w100 = state.w4 & ~state.w26;
        state.w96 = state.w100 & ~state.w42;
        state.w96 = state.w153 ^ state.w96;
        state.w155 = state.w100 & ~state.w42;
        state.w155 = state.w100 ^ state.w155;
        state.w117 = state.w155 ^ state.w117;
        state.w100 = state.w100 & ~state.w42;
        state.w100 = state.w137 ^ state.w100;
        state.w82 = state.w100 ^ state.w82;
        state.w100 = state.w4 & ~state.w42;
        state.w100 = state.w153 ^ state.w100;
        state.w100 = state.w100 & ~state.w58;
        // w153 is reused as w4 OR w26. w137 = w153 XOR (w153 AND NOT w42) equals w153 AND w42, and
        // w123 = w153 XOR (w42 OR w153) equals w42 AND NOT w153. With w153=1100 and w42=1010 these
        // are 1000 and 0010.
        state.w153 = state.w4 | state.w26;
        state.w100 = state.w153 ^ state.w100;
        state.w137 = state.w153 & ~state.w42;
        state.w137 = state.w153 ^ state.w137;
        state.w137 = state.w58 & state.w137;
        state.w137 = state.w123 ^ state.w137;
        state.w123 = state.w42 | state.w153;
        state.w123 = state.w153 ^ state.w123;
        state.w155 = state.w58 | state.w123;
        state.w155 = state.w127 ^ state.w155;
        state.w152 = state.w123 ^ state.w152;
        state.w127 = state.w123 & state.w58;
        // Because w153 is w4 OR w26, w132 = w153 AND NOT w4 equals w26 AND NOT w4. It is folded
        // into w85 and w127 and then extended with w58 and w123.
        state.w132 = state.w153 & ~state.w4;
        state.w85 = state.w132 ^ state.w85;
        state.w127 = state.w132 ^ state.w127;
        state.w132 = state.w58 | state.w132;
        state.w132 = state.w123 ^ state.w132;
        state.w103 = state.w153 ^ state.w103;
        state.w103 = state.w58 | state.w103;
        state.w103 = state.w73 ^ state.w103;
        // The w93 chain, gated by w37, is folded into w2. The new w2, with w24, w40, w32 and w10,
        // seeds the following group.
        state.w93 = state.w37 & ~state.w93;
        state.w93 = state.w88 ^ state.w93;
        state.w74 = state.w93 ^ state.w74;
        state.w2 = state.w74 ^ state.w2;
        // w74 = w2 XOR (w26 AND NOT w2) equals w2 OR w26. For w2=1100 and w26=1010, 0010 XOR 1100
        // = 1110.
        state.w74 = state.w26 & ~state.w2;
        state.w74 = state.w2 ^ state.w74;
        state.w93 = state.w2 & ~state.w40;
        state.w88 = state.w2 ^ state.w40;
        state.w73 = state.w2 & ~state.w24;
        state.w153 = state.w73 & ~state.w40;
        state.w122 = state.w73 ^ state.w122;
        state.w122 = state.w32 & ~state.w122;
        state.w73 = state.w2 & ~state.w10;
        state.w123 = state.w40 | state.w2;
        // w138 becomes w24 AND w2, so w150 = w2 AND NOT w138 equals w2 AND NOT w24. w111 = w40 OR
        // w150 is then split into its part outside w32 and its OR with w32.
        state.w138 = state.w24 & state.w2;
        state.w89 = state.w138 & ~state.w40;
        state.w153 = state.w138 ^ state.w153;
        state.w153 = state.w32 | state.w153;
        state.w123 = state.w138 ^ state.w123;
        state.w123 = state.w123 ^ state.w32;
        state.w150 = state.w2 & ~state.w138;
        state.w111 = state.w40 | state.w150;
        state.w110 = state.w111 & ~state.w32;
        state.w111 = state.w111 | state.w32;
        state.w93 = state.w150 ^ state.w93;
        state.w107 = state.w138 & ~state.w32;
        state.w78 = state.w2 & ~state.w32;
        // w114 becomes w24 AND NOT w2 and seeds w115, w131 and w95. It is then replaced by w24 OR
        // w2, and later by its OR with w40 and with w32.
        state.w114 = state.w24 & ~state.w2;
        state.w115 = state.w114 & ~state.w40;
        state.w131 = state.w114 & ~state.w40;
        state.w131 = state.w2 ^ state.w131;
        state.w131 = state.w32 & state.w131;
        state.w131 = state.w150 ^ state.w131;
        state.w95 = state.w114 ^ state.w95;
        state.w95 = state.w95 & ~state.w32;
        state.w114 = state.w24 | state.w2;
        state.w115 = state.w114 ^ state.w115;
        state.w78 = state.w115 ^ state.w78;
        state.w115 = state.w40 | state.w114;
        state.w115 = state.w138 ^ state.w115;
        state.w115 = state.w115 | state.w32;
        state.w115 = state.w114 ^ state.w115;
        state.w114 = state.w40 | state.w114;
        state.w122 = state.w114 ^ state.w122;
        state.w107 = state.w114 ^ state.w107;
        state.w114 = state.w114 | state.w32;
        state.w138 = state.w2 & ~state.w40;
        state.w69 = state.w138 & ~state.w32;
        state.w69 = state.w88 ^ state.w69;
        // w88 becomes w24 XOR w2 and is reused for w70, w145, w13, w67 and w89 before it is XORed
        // with w40 and folded into w110.
        state.w88 = state.w24 ^ state.w2;
        state.w70 = state.w40 | state.w88;
        state.w70 = state.w70 | state.w32;
        state.w145 = state.w40 | state.w88;
        state.w145 = state.w2 ^ state.w145;
        state.w70 = state.w145 ^ state.w70;
        state.w13 = state.w88 ^ state.w13;
        state.w114 = state.w13 ^ state.w114;
        state.w13 = state.w88 & ~state.w40;
        state.w13 = state.w32 & state.w13;
        state.w13 = state.w138 ^ state.w13;
        state.w67 = state.w88 ^ state.w67;
        state.w95 = state.w67 ^ state.w95;
        state.w89 = state.w88 ^ state.w89;
        state.w153 = state.w89 ^ state.w153;
        state.w88 = state.w88 ^ state.w40;
        state.w110 = state.w88 ^ state.w110;
        // w113 becomes w133 XOR (w113 AND NOT w37). w130 then becomes (w113 AND NOT w130) XOR
        // w140, and w59 AND that, XORed with w18, is folded into w34.
        state.w113 = state.w113 & ~state.w37;
        state.w113 = state.w133 ^ state.w113;
        state.w130 = state.w113 & ~state.w130;
        state.w130 = state.w140 ^ state.w130;
        state.w140 = state.w59 & state.w130;
        state.w140 = state.w18 ^ state.w140;
        state.w34 = state.w140 ^ state.w34;
        // The new w34 finishes w103 and w132 and drives the w152 chain, which ends in the fold
        // into w47.
        state.w103 = state.w34 | state.w103;
        state.w103 = state.w85 ^ state.w103;
        state.w132 = state.w132 & ~state.w34;
        state.w132 = state.w127 ^ state.w132;
        state.w132 = state.w50 & ~state.w132;
        state.w127 = state.w26 & state.w34;
        state.w85 = state.w127 & ~state.w10;
        // w140 becomes w34 OR w2, so w133 = w140 AND NOT w2 equals w34 AND NOT w2. w88, w89 and
        // w133 then all take w26 AND NOT that value before they diverge.
        state.w140 = state.w34 | state.w2;
        state.w113 = state.w140 | state.w10;
        state.w133 = state.w140 & ~state.w2;
        state.w88 = state.w26 & ~state.w133;
        state.w89 = state.w26 & ~state.w133;
        state.w133 = state.w26 & ~state.w133;
        state.w133 = state.w2 ^ state.w133;
        state.w133 = state.w133 & ~state.w10;
        state.w67 = state.w26 & ~state.w140;
        state.w67 = state.w10 | state.w67;
        // w138 is w2 AND w34 here, so w157 = w2 AND NOT w138 equals w2 AND NOT w34; it keeps that
        // value until the final w45 chain.
        state.w138 = state.w2 & state.w34;
        state.w89 = state.w138 ^ state.w89;
        state.w145 = state.w89 & ~state.w10;
        state.w157 = state.w2 & ~state.w138;
        state.w71 = state.w26 & state.w138;
        state.w71 = state.w138 ^ state.w71;
        state.w113 = state.w71 ^ state.w113;
        state.w152 = state.w152 & ~state.w34;
        state.w152 = state.w81 ^ state.w152;
        state.w152 = state.w50 & ~state.w152;
        state.w152 = state.w103 ^ state.w152;
        // After the fold into w47, w152 restarts as w47 AND w65 and is continued further down with
        // w39 and w63.
        state.w47 = state.w152 ^ state.w47;
        state.w152 = state.w47 & state.w65;
        state.w101 = state.w101 & ~state.w34;
        state.w101 = state.w137 ^ state.w101;
        state.w101 = state.w50 & ~state.w101;
        // w137 becomes w34 AND NOT w2. w103 = w138 XOR (w26 AND w137) feeds w85, which is gated by
        // w86 and cleared where w105 is set.
        state.w137 = state.w34 & ~state.w2;
        state.w103 = state.w26 & state.w137;
        state.w103 = state.w138 ^ state.w103;
        state.w85 = state.w103 ^ state.w85;
        state.w85 = state.w86 & state.w85;
        state.w85 = state.w113 ^ state.w85;
        state.w85 = state.w85 & ~state.w105;
        state.w103 = state.w86 & state.w103;
        state.w113 = state.w26 & state.w137;
        state.w113 = state.w140 ^ state.w113;
        state.w113 = state.w113 | state.w10;
        state.w113 = state.w74 ^ state.w113;
        state.w113 = state.w86 & ~state.w113;
        state.w96 = state.w34 | state.w96;
        state.w96 = state.w120 ^ state.w96;
        state.w101 = state.w96 ^ state.w101;
        // The w101 chain is folded into w21. With the new w21, w101 and w96 both become w29 AND
        // NOT (w5 XOR w21), and w120 = w5 XOR (w21 AND NOT w5) equals w5 OR w21.
        state.w21 = state.w101 ^ state.w21;
        state.w101 = state.w5 ^ state.w21;
        state.w96 = state.w29 & ~state.w101;
        state.w101 = state.w29 & ~state.w101;
        state.w120 = state.w21 & ~state.w5;
        state.w120 = state.w5 ^ state.w120;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w138 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w145 = state.w86 & ~state.w145;
        state.w74 = state.w26 & ~state.w34;
        state.w74 = state.w2 ^ state.w74;
        state.w74 = state.w74 & ~state.w10;
        state.w74 = state.w89 ^ state.w74;
        state.w74 = state.w86 & state.w74;
        state.w89 = state.w2 & ~state.w34;
        state.w138 = state.w26 & state.w89;
        state.w138 = state.w34 ^ state.w138;
        state.w138 = state.w138 | state.w10;
        // w140 is reused as w89 XOR w26, where w89 is w2 AND NOT w34. w81 and w127 take its parts
        // inside and outside w10.
        state.w140 = state.w89 ^ state.w26;
        state.w81 = state.w10 & state.w140;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w86 & state.w81;
        state.w127 = state.w140 & ~state.w10;
        state.w73 = state.w140 ^ state.w73;
        state.w74 = state.w73 ^ state.w74;
        state.w74 = state.w74 & ~state.w105;
        state.w89 = state.w26 & state.w89;
        state.w138 = state.w89 ^ state.w138;
        state.w138 = state.w86 & state.w138;
        // w89 becomes w34 XOR w2 and keeps that value through the w73, w127 and w67 steps and the
        // final w103 chain.
        state.w89 = state.w34 ^ state.w2;
        state.w73 = state.w26 & ~state.w89;
        state.w73 = state.w137 ^ state.w73;
        state.w73 = state.w10 & state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w73 = state.w86 & ~state.w73;
        state.w127 = state.w89 ^ state.w127;
        state.w81 = state.w127 ^ state.w81;
        state.w81 = state.w81 | state.w105;
        state.w127 = state.w89 ^ state.w10;
        state.w145 = state.w127 ^ state.w145;
        // The terms gated by w86 and w105 meet here and are folded into w39. The new w39, with
        // w31, w47, w61, w63 and w23, drives the next group.
        state.w74 = state.w145 ^ state.w74;
        state.w39 = state.w74 ^ state.w39;
        state.w74 = state.w39 | state.w31;
        state.w74 = state.w74 & ~state.w47;
        state.w145 = state.w31 & ~state.w39;
        state.w152 = state.w145 ^ state.w152;
        state.w152 = state.w63 & ~state.w152;
        state.w145 = state.w39 | state.w31;
        state.w145 = state.w65 ^ state.w145;
        state.w127 = state.w145 & state.w47;
        state.w145 = state.w145 & state.w47;
        state.w71 = state.w39 | state.w31;
        state.w71 = state.w151 ^ state.w71;
        state.w137 = state.w47 & ~state.w71;
        state.w136 = state.w39 | state.w136;
        state.w136 = state.w31 ^ state.w136;
        // w128 = w61 XOR (w61 AND NOT w39) equals w61 AND w39. It is then split into w160 (lanes
        // outside w31) and w94 (lanes outside w23).
        state.w128 = state.w61 & ~state.w39;
        state.w128 = state.w61 ^ state.w128;
        state.w160 = state.w128 & ~state.w31;
        state.w94 = state.w128 & ~state.w23;
        state.w68 = state.w65 & ~state.w39;
        state.w68 = state.w97 ^ state.w68;
        state.w145 = state.w68 ^ state.w145;
        state.w145 = state.w63 & ~state.w145;
        // w68 = w61 XOR (w39 OR w61) equals w39 AND NOT w61, and w76 and w68 both become its AND
        // with w31. For w39=1100 and w61=1010 the first value is 0100.
        state.w68 = state.w39 | state.w61;
        state.w68 = state.w61 ^ state.w68;
        state.w76 = state.w68 & state.w31;
        state.w68 = state.w68 & state.w31;
        // w141 is still w55 AND NOT w31 from the w31/w55 products, so w64 starts as w39 OR (w55
        // AND NOT w31).
        state.w64 = state.w39 | state.w141;
        state.w80 = state.w47 | state.w64;
        state.w80 = state.w71 ^ state.w80;
        state.w152 = state.w80 ^ state.w152;
        state.w127 = state.w64 ^ state.w127;
        state.w127 = state.w63 & ~state.w127;
        state.w141 = state.w39 | state.w141;
        state.w141 = state.w65 ^ state.w141;
        state.w137 = state.w141 ^ state.w137;
        state.w64 = state.w31 & ~state.w39;
        state.w64 = state.w142 ^ state.w64;
        state.w64 = state.w64 & ~state.w47;
        state.w64 = state.w141 ^ state.w64;
        state.w64 = state.w63 & state.w64;
        state.w80 = state.w77 & ~state.w39;
        state.w80 = state.w55 ^ state.w80;
        state.w74 = state.w80 ^ state.w74;
        state.w145 = state.w74 ^ state.w145;
        state.w74 = state.w77 & ~state.w39;
        state.w71 = state.w39 | state.w61;
        state.w71 = state.w31 & ~state.w71;
        state.w71 = state.w23 | state.w71;
        state.w124 = state.w39 | state.w65;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w151 ^ state.w56;
        state.w56 = state.w47 & ~state.w56;
        state.w56 = state.w124 ^ state.w56;
        state.w64 = state.w56 ^ state.w64;
        // w65 takes in w39 and is narrowed by w47. w56 = w97 XOR (w39 OR w97) equals w39 AND NOT
        // w97, and is XORed back into w65.
        state.w65 = state.w65 ^ state.w39;
        state.w65 = state.w65 & state.w47;
        state.w56 = state.w39 | state.w97;
        state.w56 = state.w97 ^ state.w56;
        state.w65 = state.w56 ^ state.w65;
        state.w65 = state.w63 & state.w65;
        state.w124 = state.w56 & ~state.w47;
        state.w124 = state.w141 ^ state.w124;
        state.w127 = state.w124 ^ state.w127;
        state.w77 = state.w77 & ~state.w39;
        state.w77 = state.w151 ^ state.w77;
        state.w151 = state.w47 & ~state.w77;
        state.w151 = state.w136 ^ state.w151;
        state.w136 = state.w39 | state.w55;
        state.w136 = state.w47 & ~state.w136;
        state.w136 = state.w80 ^ state.w136;
        state.w65 = state.w136 ^ state.w65;
        state.w136 = state.w39 | state.w61;
        state.w80 = state.w47 & ~state.w39;
        state.w80 = state.w74 ^ state.w80;
        state.w80 = state.w63 & ~state.w80;
        state.w80 = state.w151 ^ state.w80;
        // w151 is reused as w61 XOR w39 and feeds w160 and w142, both of which are then ORed with
        // w23.
        state.w151 = state.w61 ^ state.w39;
        state.w160 = state.w151 ^ state.w160;
        state.w160 = state.w23 | state.w160;
        state.w97 = state.w97 ^ state.w39;
        state.w97 = state.w97 & state.w47;
        state.w97 = state.w56 ^ state.w97;
        state.w97 = state.w63 & ~state.w97;
        state.w97 = state.w137 ^ state.w97;
        state.w137 = state.w142 ^ state.w39;
        state.w137 = state.w47 & ~state.w137;
        state.w137 = state.w77 ^ state.w137;
        state.w137 = state.w63 & state.w137;
        state.w142 = state.w142 & ~state.w39;
        state.w142 = state.w31 ^ state.w142;
        state.w142 = state.w47 & ~state.w142;
        state.w137 = state.w142 ^ state.w137;
        state.w142 = state.w61 & ~state.w39;
        state.w142 = state.w31 | state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w142 = state.w23 | state.w142;
        // The remaining w26/w34/w2 terms are combined, and w81 ends in the fold into w43. The new
        // w43, with w5, w51, w35, w121 and w27, drives the last large group.
        state.w88 = state.w89 ^ state.w88;
        state.w67 = state.w88 ^ state.w67;
        state.w113 = state.w67 ^ state.w113;
        state.w67 = state.w10 & state.w89;
        state.w67 = state.w140 ^ state.w67;
        state.w138 = state.w67 ^ state.w138;
        state.w81 = state.w138 ^ state.w81;
        state.w43 = state.w81 ^ state.w43;
        // w135 is still w5 OR w51 here. w81 and w138 both start as w135 AND NOT w43, and w138 is
        // then XORed with w159, which is w5 AND NOT w51.
        state.w81 = state.w135 & ~state.w43;
        state.w138 = state.w135 & ~state.w43;
        state.w138 = state.w159 ^ state.w138;
        state.w67 = state.w121 & state.w138;
        state.w140 = state.w112 & ~state.w43;
        state.w140 = state.w121 & state.w140;
        state.w88 = state.w129 & ~state.w43;
        state.w88 = state.w164 ^ state.w88;
        state.w88 = state.w35 & ~state.w88;
        state.w77 = state.w43 | state.w5;
        state.w77 = state.w51 ^ state.w77;
        state.w77 = state.w121 & state.w77;
        state.w56 = state.w5 & ~state.w43;
        state.w56 = state.w51 ^ state.w56;
        state.w74 = state.w5 & ~state.w43;
        state.w74 = state.w135 ^ state.w74;
        state.w74 = state.w121 & state.w74;
        state.w124 = state.w5 & ~state.w43;
        state.w124 = state.w159 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w74 = state.w35 & ~state.w74;
        // w124 becomes w43 OR w112, and w141 keeps the lanes of w121 outside it; w141 is finished
        // later by an XOR with w43 OR w5.
        state.w124 = state.w43 | state.w112;
        state.w141 = state.w121 & ~state.w124;
        state.w104 = state.w129 ^ state.w43;
        state.w140 = state.w104 ^ state.w140;
        state.w104 = state.w135 & ~state.w43;
        state.w104 = state.w5 ^ state.w104;
        state.w104 = state.w104 | state.w121;
        state.w104 = state.w56 ^ state.w104;
        state.w139 = state.w118 ^ state.w43;
        state.w139 = state.w121 & state.w139;
        state.w139 = state.w81 ^ state.w139;
        state.w139 = state.w35 & ~state.w139;
        state.w139 = state.w104 ^ state.w139;
        state.w104 = state.w43 | state.w118;
        state.w104 = state.w121 & state.w104;
        state.w104 = state.w138 ^ state.w104;
        state.w88 = state.w104 ^ state.w88;
        state.w104 = state.w5 & ~state.w43;
        state.w104 = state.w118 ^ state.w104;
        state.w104 = state.w121 & ~state.w104;
        state.w129 = state.w129 & ~state.w43;
        state.w129 = state.w135 ^ state.w129;
        state.w135 = state.w43 | state.w5;
        state.w135 = state.w112 ^ state.w135;
        state.w135 = state.w135 | state.w121;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w35 & state.w135;
        state.w135 = state.w140 ^ state.w135;
        state.w135 = state.w27 & ~state.w135;
        state.w159 = state.w43 | state.w159;
        state.w159 = state.w112 ^ state.w159;
        state.w67 = state.w159 ^ state.w67;
        state.w159 = state.w164 ^ state.w43;
        state.w140 = state.w121 & state.w159;
        state.w140 = state.w56 ^ state.w140;
        state.w56 = state.w159 ^ state.w121;
        state.w74 = state.w56 ^ state.w74;
        state.w135 = state.w74 ^ state.w135;
        state.w135 = state.w135 ^ state.w86;
        state.w159 = state.w121 & ~state.w159;
        state.w159 = state.w129 ^ state.w159;
        state.w159 = state.w35 & state.w159;
        state.w159 = state.w164 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        // w164 = w5 XOR (w5 AND NOT w43) equals w5 AND w43. For w5=1100 and w43=1010, 0100 XOR
        // 1100 = 1000.
        state.w164 = state.w5 & ~state.w43;
        state.w164 = state.w5 ^ state.w164;
        state.w104 = state.w164 ^ state.w104;
        state.w104 = state.w35 & ~state.w104;
        state.w104 = state.w67 ^ state.w104;
        state.w159 = state.w104 ^ state.w159;
        // This fold into w46 is the last write to w46 in the method, and no later step reads it.
        state.w46 = state.w159 ^ state.w46;
        state.w159 = state.w43 | state.w51;
        state.w159 = state.w112 ^ state.w159;
        state.w77 = state.w159 ^ state.w77;
        state.w77 = state.w35 & ~state.w77;
        state.w77 = state.w140 ^ state.w77;
        state.w77 = state.w77 & state.w27;
        state.w77 = state.w139 ^ state.w77;
        // The w77 chain, gated by w35 and w27, is folded into w6. No later step in this method
        // reads w6, so the new value only matters to the next call.
        state.w6 = state.w77 ^ state.w6;
        state.w77 = state.w43 | state.w5;
        state.w141 = state.w77 ^ state.w141;
        state.w118 = state.w118 & ~state.w43;
        state.w118 = state.w35 & state.w118;
        state.w118 = state.w141 ^ state.w118;
        state.w118 = state.w27 & state.w118;
        state.w118 = state.w88 ^ state.w118;
        // w118 is narrowed by w43 and w35, gated by w27, mixed with w88 and folded into w20.
        state.w20 = state.w118 ^ state.w20;
        // w89 is still w34 XOR w2 and w157 is w2 AND NOT w34. (w26 AND w89) XOR w157 feeds w103,
        // which is ORed with w105, mixed with w113 and folded into w45.
        state.w89 = state.w26 & state.w89;
        state.w89 = state.w157 ^ state.w89;
        state.w103 = state.w89 ^ state.w103;
        state.w103 = state.w105 | state.w103;
        state.w103 = state.w113 ^ state.w103;
        state.w45 = state.w103 ^ state.w45;
        // Final products from the new w45 with w29 and w53: w113 = w29 XOR (w53 OR w45 OR w29),
        // w89 = w45 XOR (w53 OR w45) = w53 AND NOT w45, and w157 = w45 AND NOT w53. With w45=1100
        // and w53=1010: w89=0010 and w157=0100. These values stay in the state after the method
        // returns.
        state.w103 = state.w45 | state.w29;
        state.w113 = state.w53 | state.w103;
        state.w113 = state.w29 ^ state.w113;
        state.w89 = state.w53 | state.w45;
        state.w89 = state.w45 ^ state.w89;
        state.w157 = state.w45 & ~state.w53;
    }
}
