package lv.lu.mii.lx.runtime;

public class L0_Var_2 {

	/**
	 * Stands for "no object"; no object of a model equals it.
	 */
	public static final Object badObjID = new Object();
}
