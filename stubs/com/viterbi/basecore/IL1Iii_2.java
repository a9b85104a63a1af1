package com.viterbi.basecore;

/** Stand-in for the maker's ad service. */
public enum IL1Iii_2 {
	ILil
}
