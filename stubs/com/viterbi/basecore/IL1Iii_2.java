package com.viterbi.basecore;

/** Stand-in for the maker's ad service: ad places. */
public enum IL1Iii_2 {
	ILil
}
