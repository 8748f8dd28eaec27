package com.belrorix.camerakit.internal;

public final class oc0 implements vb {
	
	public az2 a;
	public mc0 b;
	public kn4 c;
	public az2 d;
	public kn4 e;
	
	public oc0(
			uk3 uk3Var,
			p54 p54Var,
			oc3 oc3Var,
			p54 p54Var2
	) {
		a(uk3Var, p54Var, oc3Var, p54Var2);
		return;
	}
	
	public final void a(
			uk3 uk3Var,
			p54 p54Var,
			oc3 oc3Var,
			p54 p54Var2
	) {
		this.a = az2.a(p54Var2);
		this.b = new mc0(uk3Var);
		az2 oc3Provider = az2.a(oc3Var);
		kn4 provider = new wk3(
				this.a,
				this.b,
				oc3Provider);
		Object uninitialized = j12.c;
		// c must be built before e, because vk3 below takes it as input.
		this.c = provider instanceof j12 ? provider : new j12(provider);
		this.d = az2.a(p54Var);
		provider = new xk3(
				new nc0(uk3Var));
		// xk3Provider feeds only e, so it stays local rather than becoming a field.
		kn4 xk3Provider = provider instanceof j12 ? provider : new j12(provider);
		provider = new vk3(
				this.d,
				xk3Provider,
				this.c);
		this.e = provider instanceof j12 ? provider : new j12(provider);
		return;
	}
	
	@Override
	public final b02 b() {
		return a().a(
				ok2.d,
				ok2.e,
				ok2.c);
	}
	
	@Override
	public final p54 a() {
		// Each call goes through e.get(), and the vb it yields supplies the p54.
		return ((vb)this.e.get()).a();
	}
}
