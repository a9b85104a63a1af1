package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;
import java.util.List;

/** Stand-in for ZFileManager. */
public class IL1Iii_2 {
	public interface ILil_2 {
		void IL1Iii(List<ZFileBean> files);
	}
}
