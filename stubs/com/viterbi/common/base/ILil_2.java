package com.viterbi.common.base;

/** Stand-in for the maker's library. */
public interface ILil_2 {
}
