package com.viterbi.common.base;

/** Stand-in for the maker's library: the presenter type. */
public interface ILil_2 {
}
