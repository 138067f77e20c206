/*
 * Reusable singleFunction that casts its argument to String and appends "qqq".
 */
package list;

import set.singleFunction;

class checkMapFunction implements singleFunction {
	public Object val(Object x) {
	    return checkMap.f((String) x);
	}
}
